/*
 * Supplies the CalligraphyConfig that AppModule builds with the default font and the attribute
 * that picks fonts per view. get goes through provideInstance to a module call whose result is
 * null-checked.
 */
package app.di;

import dagger.internal.Preconditions;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import javax.inject.Provider;

public final class CalligraphyConfigFactory implements Provider<CalligraphyConfig> {
  private final AppModule module;

  public CalligraphyConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return provideInstance(module);
  }

  public static CalligraphyConfigFactory create(AppModule module) {
    return new CalligraphyConfigFactory(module);
  }

  public static CalligraphyConfig provideInstance(AppModule module) {
    return provideCalligraphyConfig(module);
  }

  public static CalligraphyConfig provideCalligraphyConfig(AppModule instance) {
    // Nothing is cached, so each get runs the Builder again and returns a new config.
    return Preconditions.checkNotNull(
        instance.buildCalligraphyConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
