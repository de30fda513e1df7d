/*
 * Adapts ViewModule's provideAccountPresenter into a javax Provider. Each get takes an
 * AccountPresenterImpl from presenterProvider and passes it through the module. The result comes
 * back typed as the AccountPresenter interface and is checked for null. The static method makes
 * the same module call for a caller that already holds a presenter.
 */
package app.di;

import account.presenter.AccountPresenter;
import account.presenter.AccountPresenterImpl;
import account.presenter.AccountView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountPresenter from an AccountPresenterImpl that presenterProvider resolves again on
 * each get.
 */
public final class AccountPresenterProvider implements Provider<AccountPresenter<AccountView>> {
  private final ViewModule module;

  /**
   * Whether get returns the same presenter each time depends on how this provider is scoped, not
   * on this class.
   */
  private final Provider<AccountPresenterImpl<AccountView>> presenterProvider;

  public AccountPresenterProvider(ViewModule module,
      Provider<AccountPresenterImpl<AccountView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountPresenter<AccountView> get() {
    // Resolves the implementation before the module sees it, so the module only chooses what to
    // expose.
    return proxyProvideAccountPresenter(module, presenterProvider.get());
  }

  public static AccountPresenter<AccountView> proxyProvideAccountPresenter(ViewModule instance,
      AccountPresenterImpl<AccountView> presenter) {
    // If provideAccountPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
