/*
 * Adapts a LoginPresenterImpl into the LoginPresenter binding as a Dagger Factory: get resolves
 * the implementation from providerProvider, and the static provide method passes it to
 * ViewModule.provideLoginPresenter, returning the result only when it is non-null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import login.LoginPresenter;
import login.LoginPresenterImpl;
import login.LoginView;

/**
 * Binds the login presenter to the presenter drawn from the provider.
 */
public final class LoginProviderFactory implements Factory<LoginPresenter<LoginView>> {
  private final ViewModule module;

  private final Provider<LoginPresenterImpl<LoginView>> providerProvider;

  public LoginProviderFactory(ViewModule module,
      Provider<LoginPresenterImpl<LoginView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LoginPresenter<LoginView> get() {
    // Nothing is cached here; each call asks providerProvider again, so instance sharing is
    // decided by that provider.
    return provide(module, providerProvider.get());
  }

  public static LoginPresenter<LoginView> provide(ViewModule instance,
      LoginPresenterImpl<LoginView> provider) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
