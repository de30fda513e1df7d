package motion;

/**
 * Receives the values MotionHelper applies.
 */
public interface MotionState {
  void setState(float first, float second);
}
