package animation;

import android.animation.TypeEvaluator;

import java.util.ArrayList;

public abstract class ValueEvaluator implements TypeEvaluator<Number> {
  /**
   * The duration the incoming fraction is scaled by; 1 until setDuration sets another.
   */
  protected float duration = 1f;
  private ArrayList<UpdateListener> listeners = new ArrayList<>();

  public void setDuration(float duration) {
    this.duration = duration;
  }

  public void addListeners(UpdateListener... listeners) {
    for(UpdateListener listener: listeners) {
      this.listeners.add(listener);
    }
  }

  // The incoming fraction is scaled by this evaluator's duration before interpolating.
  @Override
  public final Float evaluate(float fraction, Number startValue, Number endValue) {
    // For example, fraction 0.5 with duration 0.8 gives 0.4.
    float time = fraction * duration;
    float start = startValue.floatValue();
    // For example, start 10 and end 30 give a change of 20.
    float change = endValue.floatValue() - startValue.floatValue();
    float result = interpolate(time, start, change, duration);
    for(UpdateListener listener : listeners) {
      // Listeners get the scaled time first and the duration last.
      listener.onEvaluate(time, result, start, change, duration);
    }
    return result;
  }

  public abstract Float interpolate(float time, float startValue, float change, float duration);

  public interface UpdateListener {
    void onEvaluate(float time, float value, float startValue, float change, float duration);
  }
}
