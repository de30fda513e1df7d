/*
 * Exposes ToslaCodePresenterImpl as ToslaCodePresenter. get obtains the implementation from
 * providerProvider and passes it to the static provide method.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tosla.ToslaCodePresenter;
import tosla.ToslaCodePresenterImpl;
import tosla.ToslaCodeView;
import javax.inject.Provider;

/**
 * Binds the Tosla code presenter to its presenter implementation through the module.
 */
public final class ToslaCodeProviderFactory implements Factory<ToslaCodePresenter<ToslaCodeView>> {
  private final ViewModule module;

  private final Provider<ToslaCodePresenterImpl<ToslaCodeView>> providerProvider;

  public ToslaCodeProviderFactory(ViewModule module,
      Provider<ToslaCodePresenterImpl<ToslaCodeView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ToslaCodePresenter<ToslaCodeView> get() {
    return provide(module, providerProvider.get());
  }

  /**
   * The module method here is provideToslaCodePresenter, so a rename in ViewModule must be matched
   * here. A null return throws a NullPointerException with the message below.
   */
  public static ToslaCodePresenter<ToslaCodeView> provide(ViewModule instance,
      ToslaCodePresenterImpl<ToslaCodeView> provider) {
    return Preconditions.checkNotNull(instance.provideToslaCodePresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
