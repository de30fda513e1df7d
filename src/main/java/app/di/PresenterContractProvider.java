/*
 * Exposes a SimplePresenter as the PresenterContract interface for ViewContract. get takes a
 * SimplePresenter from presenterProvider, hands it to ViewModule and null-checks the return.
 */
package app.di;

import presenters.PresenterContract;
import presenters.SimplePresenter;
import presenters.ViewContract;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterContractProvider implements Provider<PresenterContract<ViewContract>> {
  private final ViewModule module;

  private final Provider<SimplePresenter<ViewContract>> presenterProvider;

  public PresenterContractProvider(ViewModule module,
      Provider<SimplePresenter<ViewContract>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PresenterContract<ViewContract> get() {
    // presenterProvider is asked on every get, so its binding decides whether each caller gets the
    // same presenter.
    return proxyProvidePresenterContract(module, presenterProvider.get());
  }

  public static PresenterContract<ViewContract> proxyProvidePresenterContract(ViewModule instance,
      SimplePresenter<ViewContract> presenter) {
    // A null from providePresenterContract throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenterContract(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
