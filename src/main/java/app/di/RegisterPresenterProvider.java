/*
 * Exposes a RegisterPresenterImpl as the RegisterPresenter interface for RegisterView. get takes
 * an implementation from presenterProvider, passes it to ViewModule and null-checks the result.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import presenter.register.RegisterPresenter;
import presenter.register.RegisterPresenterImpl;
import presenter.register.RegisterView;

public final class RegisterPresenterProvider implements Provider<RegisterPresenter<RegisterView>> {
  private final ViewModule module;

  private final Provider<RegisterPresenterImpl<RegisterView>> presenterProvider;

  public RegisterPresenterProvider(ViewModule module,
      Provider<RegisterPresenterImpl<RegisterView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterPresenter<RegisterView> get() {
    // A presenter is requested on every get, so whether two injections share one instance depends
    // on presenterProvider's binding.
    return proxyProvideRegisterPresenter(module, presenterProvider.get());
  }

  public static RegisterPresenter<RegisterView> proxyProvideRegisterPresenter(ViewModule instance,
      RegisterPresenterImpl<RegisterView> presenter) {
    // A null from provideRegisterPresenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRegisterPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
