/*
 * Exposes a ContractPresenterImpl as the ContractPresenter interface for ContractView. get takes
 * an implementation from presenterProvider, hands it to ViewModule and null-checks what comes
 * back. Callers build it directly, since there is no create method.
 */
package app.di;

import contract.ContractPresenter;
import contract.ContractPresenterImpl;
import contract.ContractView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContractPresenterProvider implements Provider<ContractPresenter<ContractView>> {
  private final ViewModule module;

  private final Provider<ContractPresenterImpl<ContractView>> presenterProvider;

  public ContractPresenterProvider(ViewModule module,
      Provider<ContractPresenterImpl<ContractView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContractPresenter<ContractView> get() {
    // presenterProvider is asked on every get, so its binding decides whether the presenter is
    // shared or new each time.
    return proxyProvideContractPresenter(module, presenterProvider.get());
  }

  public static ContractPresenter<ContractView> proxyProvideContractPresenter(ViewModule instance,
      ContractPresenterImpl<ContractView> presenter) {
    // A null from provideContractPresenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
