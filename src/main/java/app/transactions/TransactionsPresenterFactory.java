/*
 * Dagger factory whose get() builds a new TransactionsPresenter on every call, with nothing
 * injected through the constructor.
 */
package app.transactions;

import dagger.internal.Factory;

public final class TransactionsPresenterFactory<V extends TransactionsView> implements Factory<TransactionsPresenter<V>> {
    @Override
    public TransactionsPresenter<V> get() {
        return create();
    }

    public static <V extends TransactionsView> TransactionsPresenter<V> create() {
        return new TransactionsPresenter();
    }
}
