package app.anim.easing;

import animation.ValueEvaluator;

public class CircularEaseInOut extends ValueEvaluator {
    @Override
    public Float interpolate(float f, float f2, float f3, float f4) {
        float f5 = 2.0f;
        // Time is scaled to 0..2. Halfway through (f = f4/2) this yields f2 + f3/2, and at f = f4
        // it yields f2 + f3.
        float f6 = f / (f4 / f5);
        if (f6 < 1.0f) {
            float f7 = -f3;
            return Float.valueOf((f7 / f5) * (((float) Math.sqrt((double) (1.0f - (f6 * f6)))) - 1.0f) + f2);
        }
        f6 -= f5;
        float f8 = f2 + ((f3 / f5) * (((float) Math.sqrt((double) (1.0f - (f6 * f6)))) + 1.0f));
        return f8;
    }
}
