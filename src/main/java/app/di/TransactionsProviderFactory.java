/*
 * Provides TransactionsPresenterContract for a TransactionsView. On each get call, one
 * TransactionsPresenter is passed to ViewModule.provideTransactions.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsPresenterContract;
import app.transactions.TransactionsView;

public final class TransactionsProviderFactory implements Factory<TransactionsPresenterContract<TransactionsView>> {
  private final ViewModule module;

  private final Provider<TransactionsPresenter<TransactionsView>> providerProvider;

  public TransactionsProviderFactory(ViewModule module,
      Provider<TransactionsPresenter<TransactionsView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TransactionsPresenterContract<TransactionsView> get() {
    return provide(module, providerProvider.get());
  }

  public static TransactionsPresenterContract<TransactionsView> provide(ViewModule instance,
      TransactionsPresenter<TransactionsView> provider) {
    // Wrapping the call in checkNotNull turns a null from provideTransactions into an immediate
    // NullPointerException with a fixed message.
    return Preconditions.checkNotNull(instance.provideTransactions(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
