package app.transactions;

import di.PresenterFactory;

public final class TransactionsPresenterFactory<V extends TransactionsView> implements PresenterFactory {
    public static <V extends TransactionsView> TransactionsPresenter<V> create() {
        // Raw construction, unchecked-converted to the caller's V, giving a new presenter on every
        // call.
        return new TransactionsPresenter();
    }
}
