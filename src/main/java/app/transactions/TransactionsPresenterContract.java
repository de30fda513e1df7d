/*
 * Presenter contract for the transactions screen, adding a single load request.
 */
package app.transactions;

import app.ui.MvpPresenter;

public interface TransactionsPresenterContract<V extends TransactionsView>extends MvpPresenter<V> {
    void loadTransactions();
}
