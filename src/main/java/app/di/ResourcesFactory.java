/*
 * Supplies the application's Resources from AppModule. get goes through provideInstance to
 * provideResources, which null-checks what the module returns.
 */
package app.di;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Provider<Resources> {
  private final AppModule module;

  public ResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static ResourcesFactory create(AppModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources provideInstance(AppModule module) {
    return provideResources(module);
  }

  public static Resources provideResources(AppModule instance) {
    // The Resources come from the application object, not from an activity, so no activity is held
    // by the value.
    return Preconditions.checkNotNull(
        instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
