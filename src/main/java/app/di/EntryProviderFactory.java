package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import entry.Contract;
import entry.PresenterImpl;
import entry.View;
import javax.inject.Provider;

/**
 * Binds the entry contract to its presenter implementation through the module.
 */
public final class EntryProviderFactory implements Factory<Contract<View>> {
  private final AppModule2 module;

  private final Provider<PresenterImpl<View>> providerProvider;

  public EntryProviderFactory(AppModule2 module,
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
    return Preconditions.checkNotNull(instance.provideEntry(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
