/*
 * Checks two easing evaluators. QuadEaseInOut runs over a 1000 duration, and its listener receives
 * time, value, start, change and duration. CircularEaseInOut is checked both with a set duration
 * and with none.
 */
package easing;

import static org.junit.Assert.assertEquals;

import animation.ValueEvaluator;
import app.anim.easing.CircularEaseInOut;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EasingTest {

    @Test
    public void easesBetweenStartAndEndOverTheDurationAndTellsListeners() {
        QuadEaseInOut quad = new QuadEaseInOut();
        quad.setDuration(1000f);
        List<float[]> heard = new ArrayList<>();
        // Each evaluate call is expected to notify the listener once, which copies its five
        // arguments.
        quad.addListeners((t, value, start, change, duration) -> heard.add(new float[] {t, value, start, change, duration}));

        // Quadratic ease-in-out from 10 to 30: in the first half, value = start + change·2t², so
        // at t = 0.25 it is 10 + 20·2·0.0625 = 12.5. At 0.5 it reaches the midpoint, 20.
        assertEquals(12.5f, quad.evaluate(0.25f, 10, 30), 1e-4f);
        assertEquals(20f, quad.evaluate(0.5f, 10, 30), 1e-4f);
        assertEquals(2, heard.size());
        float[] half = heard.get(1);
        // The listener gets time as fraction times duration (0.5 × 1000 = 500) and change as end
        // minus start (30 − 10 = 20).
        assertEquals(500f, half[0], 0f);
        assertEquals(20f, half[1], 1e-4f);
        assertEquals(10f, half[2], 0f);
        assertEquals(20f, half[3], 0f);
        assertEquals(1000f, half[4], 0f);

        ValueEvaluator circ = new CircularEaseInOut();
        circ.setDuration(1000f);
        assertEquals(20f, circ.evaluate(0.5f, 10, 30), 1e-4f);
        assertEquals(30f, circ.evaluate(1f, 10, 30), 1e-4f);
        // As an animator's evaluator, with no duration set, it eases over the animator's 0..1.
        assertEquals(20f, new CircularEaseInOut().evaluate(0.5f, 10, 30), 1e-4f);
    }
}
