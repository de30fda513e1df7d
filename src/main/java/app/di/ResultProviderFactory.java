package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import result.Contract;
import result.PresenterImpl;
import result.View;

/**
 * Binds the result contract to the presenter drawn from the provider.
 */
public final class ResultProviderFactory implements Factory<Contract<View>> {
  private final AppModule2 module;

  private final Provider<PresenterImpl<View>> providerProvider;

  public ResultProviderFactory(AppModule2 module,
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
    return Preconditions.checkNotNull(instance.provideResult(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
