package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tosla.ToslaPresenterHolder;
import tosla.ToslaCodePresenterImpl;
import tosla.ToslaCodeView;
import javax.inject.Provider;

/**
 * Binds the Tosla code presenter to its presenter implementation through the module.
 */
public final class ToslaCodeProviderFactory implements Factory<ToslaPresenterHolder<ToslaCodeView>> {
  private final ViewModule module;

  private final Provider<ToslaCodePresenterImpl<ToslaCodeView>> providerProvider;

  public ToslaCodeProviderFactory(ViewModule module,
      Provider<ToslaCodePresenterImpl<ToslaCodeView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ToslaPresenterHolder<ToslaCodeView> get() {
    return provide(module, providerProvider.get());
  }

  public static ToslaPresenterHolder<ToslaCodeView> provide(ViewModule instance,
      ToslaCodePresenterImpl<ToslaCodeView> provider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideToslaCodePresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
