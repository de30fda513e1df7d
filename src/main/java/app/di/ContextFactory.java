/*
 * Supplies the application Context from AppModule. Each get reaches the module through
 * provideInstance and provideContext, and throws NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Provider<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideInstance(AppModule module) {
    return provideContext(module);
  }

  public static Context provideContext(AppModule instance) {
    // The module returns the application context, so the value lives as long as the process and
    // not as long as any one activity.
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
