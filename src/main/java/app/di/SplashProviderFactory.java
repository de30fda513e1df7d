/*
 * Binds SplashPresenter to its implementation. get takes a SplashPresenterImpl from the provider
 * and returns it as the interface through ViewModule.provideSplash, which must not return null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui.splash.SplashPresenter;
import app.ui.splash.SplashPresenterImpl;
import app.ui.splash.SplashView;

public final class SplashProviderFactory implements Factory<SplashPresenter<SplashView>> {
  private final ViewModule module;

  private final Provider<SplashPresenterImpl<SplashView>> providerProvider;

  public SplashProviderFactory(ViewModule module,
      Provider<SplashPresenterImpl<SplashView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SplashPresenter<SplashView> get() {
    return provide(module, providerProvider.get());
  }

  /**
   * The static form lets callers build the binding directly from a module and an implementation,
   * without a Provider.
   */
  public static SplashPresenter<SplashView> provide(ViewModule instance,
      SplashPresenterImpl<SplashView> provider) {
    return Preconditions.checkNotNull(instance.provideSplash(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
