/*
 * Dagger factory for the change-password presenter. Each get resolves a
 * ChangePasswordPresenterImpl from providerProvider and asks ViewModule to expose it as
 * ChangePasswordPresenter. A null from the module throws instead of returning.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import changepassword.ChangePasswordPresenter;
import changepassword.ChangePasswordPresenterImpl;
import changepassword.ChangePasswordView;

/**
 * Binds the change-password presenter to the presenter drawn from the provider.
 */
public final class ChangePasswordProviderFactory implements Factory<ChangePasswordPresenter<ChangePasswordView>> {
  private final ViewModule module;

  /**
   * Despite the name, this supplies the presenter implementation, not another provider.
   */
  private final Provider<ChangePasswordPresenterImpl<ChangePasswordView>> providerProvider;

  public ChangePasswordProviderFactory(ViewModule module,
      Provider<ChangePasswordPresenterImpl<ChangePasswordView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ChangePasswordPresenter<ChangePasswordView> get() {
    // Whether each call yields a new implementation depends on how providerProvider is scoped.
    return provide(module, providerProvider.get());
  }

  public static ChangePasswordPresenter<ChangePasswordView> provide(ViewModule instance,
      ChangePasswordPresenterImpl<ChangePasswordView> provider) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangePasswordPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
