package app.di;

import dagger.internal.Preconditions;
import dialog.ProgressDialog;
import javax.inject.Provider;

/**
 * Supplies a new ProgressDialog on every get, because the module builds one per call.
 */
public final class ServiceFactory implements Provider<ProgressDialog> {
  private final ServiceModule module;

  public ServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ProgressDialog get() {
    return provideInstance(module);
  }

  public static ServiceFactory create(ServiceModule module) {
    return new ServiceFactory(module);
  }

  public static ProgressDialog provideInstance(ServiceModule module) {
    return provideService(module);
  }

  public static ProgressDialog provideService(ServiceModule instance) {
    // A null dialog from the module throws NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNull(
        instance.createService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
