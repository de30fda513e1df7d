/*
 * Checks that MotionHelper.applyValue, given 1, 2 and 3, calls its callback so that the state ends
 * as {1, 0}.
 */
package motion;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MotionHelperTest {

    @Test
    public void appliesTheFirstValueToTheState() {
        float[] state = new float[2];
        new MotionHelper().applyValue(1f, 2f, 3f, (first, second) -> {
            state[0] = first;
            state[1] = second;
        });
        assertArrayEquals(new float[] {1f, 0f}, state, 0f);
    }
}
