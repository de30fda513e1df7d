package animation;

import android.animation.TypeEvaluator;

import java.util.ArrayList;

public abstract class ValueEvaluator implements TypeEvaluator<Number> {
  /**
   * The duration the incoming fraction is scaled by; 1 until setDuration sets another.
   */
  protected float fraction = 1f;
  private ArrayList<UpdateListener> listeners = new ArrayList<>();

  public void setDuration(float duration) {
    fraction = duration;
  }

  public void addListeners(UpdateListener... listeners) {
    for(UpdateListener listener: listeners) {
      this.listeners.add(listener);
    }
  }

  // The incoming fraction is scaled by this evaluator's own fraction before interpolating.
  @Override
  public final Float evaluate(float arg, Number startValue, Number endValue) {
    // For example, arg 0.5 with fraction 0.8 gives 0.4.
    float _fraction = arg * fraction;
    float _startValue = startValue.floatValue();
    // For example, start 10 and end 30 give a change of 20.
    float _change = endValue.floatValue() - startValue.floatValue();
    float result = interpolate(_fraction, _startValue, _change, fraction);
    for(UpdateListener listener : listeners) {
      // Listeners get the scaled fraction first and the raw fraction last.
      listener.onEvaluate(_fraction, result, _startValue, _change, fraction);
    }
    return result;
  }

  public abstract Float interpolate(float fraction, float startValue, float change, float _fraction);

  public interface UpdateListener {
    void onEvaluate(float fraction, float value, float startValue, float change, float _fraction);
  }
}
