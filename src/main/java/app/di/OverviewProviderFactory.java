package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import overview.Contract;
import overview.PresenterImpl;
import overview.View;

/**
 * Resolves the overview contract by passing the provider's presenter through the module.
 */
public final class OverviewProviderFactory implements Factory<Contract<View>> {
  private final AppModule2 module;

  private final Provider<PresenterImpl<View>> providerProvider;

  public OverviewProviderFactory(AppModule2 module,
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
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOverview(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
