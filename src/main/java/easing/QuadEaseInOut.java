/*
 * Quadratic ease-in-out from b by change c over duration d; at t = d/2 it returns b + c/2.
 */
package easing;

import animation.ValueEvaluator;

public class QuadEaseInOut extends ValueEvaluator {
    @Override
    public Float interpolate(float t, float b, float c, float d) {
        t = t / (d / 2);
        if (t < 1) {
            return c / 2 * t * t + b;
        }
        return -c / 2 * (((t - 1) * (t - 3)) - 1) + b;
    }
}
