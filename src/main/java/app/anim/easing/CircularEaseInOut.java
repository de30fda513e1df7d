package app.anim.easing;

import animation.ValueEvaluator;

public class CircularEaseInOut extends ValueEvaluator {
    @Override
    public Float interpolate(float t, float b, float c, float d) {
        // Time is scaled to 0..2. Halfway through (t = d/2) this yields b + c/2, and at t = d
        // it yields b + c.
        t = t / (d / 2.0f);
        if (t < 1.0f) {
            return -c / 2.0f * ((float) Math.sqrt(1.0f - t * t) - 1.0f) + b;
        }
        t -= 2.0f;
        return b + c / 2.0f * ((float) Math.sqrt(1.0f - t * t) + 1.0f);
    }
}
