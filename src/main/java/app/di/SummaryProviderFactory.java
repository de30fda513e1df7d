package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import summary.Contract;
import summary.PresenterImpl;
import summary.View;

/**
 * Binds the summary contract to the presenter drawn from the provider.
 */
public final class SummaryProviderFactory implements Factory<Contract<View>> {
  private final AppModule2 module;

  private final Provider<PresenterImpl<View>> providerProvider;

  public SummaryProviderFactory(AppModule2 module,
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
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSummary(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
