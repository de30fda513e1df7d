package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import status.Contract;
import status.PresenterImpl;
import status.View;

/**
 * Binds the status contract to its presenter implementation through the module.
 */
public final class StatusProviderFactory implements Factory<Contract<View>> {
  private final AppModule2 module;

  private final Provider<PresenterImpl<View>> providerProvider;

  public StatusProviderFactory(AppModule2 module,
      Provider<PresenterImpl<View>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Contract<View> get() {
    return provide(module, providerProvider.get());
  }

  public static Contract<View> provide(AppModule2 instance,
      PresenterImpl<View> provider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStatus(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
