/*
 * applyValue passes only its first argument to setState, paired with zero.
 */
package motion;

public class MotionHelper {
  public void applyValue(float arg1, float arg2, float arg3, MotionState motionState) {
    motionState.setState(arg1, 0f);
  }

  boolean isEnabled() {
    return false;
  }
}
