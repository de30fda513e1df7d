/*
 * Puts the presenter into the fragment's protected field from the same package;
 * TransactionListFragment needs it before initData.
 */
package com.prinotec.havucum.view.completed_surveys;

import app.transactions.TransactionsPresenterContract;
import app.transactions.TransactionsView;

public final class TransactionListFragmentInjector {

    public static void injectPresenter(TransactionListFragment fragment, TransactionsPresenterContract<TransactionsView> presenter) {
        fragment.presenter = presenter;
    }
}
