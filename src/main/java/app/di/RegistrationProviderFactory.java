/*
 * Provides the app.register RegisterContract. The presenter passes through
 * ViewModule.provideRegistration; these are not the presenter.register types declared elsewhere in
 * this program.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.register.RegisterContract;
import app.register.RegisterPresenter;
import app.register.RegisterView;

/**
 * Binds the registration contract. The module also has a separate provideRegisterPresenter for another
 * package, so keep the two apart.
 */
public final class RegistrationProviderFactory implements Factory<RegisterContract<RegisterView>> {
  private final ViewModule module;

  private final Provider<RegisterPresenter<RegisterView>> providerProvider;

  public RegistrationProviderFactory(ViewModule module,
      Provider<RegisterPresenter<RegisterView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RegisterContract<RegisterView> get() {
    // The presenter comes from providerProvider and is never kept in a field. Each get call takes
    // a fresh value from the provider.
    return provide(module, providerProvider.get());
  }

  public static RegisterContract<RegisterView> provide(ViewModule instance,
      RegisterPresenter<RegisterView> provider) {
    // A null result from provideRegistration raises a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideRegistration(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
