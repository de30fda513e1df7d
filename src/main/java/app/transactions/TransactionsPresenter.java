/*
 * Loads the current user's transactions for a TransactionsView. It shows progress, reads the
 * stored user id, calls the API, then hides progress and passes either the list or null to the
 * view. It keeps no state, so save and restore do nothing. A view must be attached before
 * loadTransactions, since it and both callbacks call getView().
 */
package app.transactions;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.TransactionResponse;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

/**
 * Transactions screen presenter
 */
public class TransactionsPresenter<V extends TransactionsView> extends BasePresenter<V> implements TransactionsPresenterContract<V> {

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    protected void onRestoreState(Bundle restoredState) {

    }

    @Override
    public void attachView(V view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private void onTransactionsLoaded(TransactionResponse transactionResponse) {
        getView().hideProgress();
        // The response wraps the list one level deep, hence the double getUserTransactions call.
        getView().showTransactions(transactionResponse.getUserTransactions().getUserTransactions());
    }

    private void onTransactionsFailed(ApiError apiError) {
        getView().hideProgress();
        // On failure the view receives null rather than an empty list, so showTransactions must
        // accept null.
        getView().showTransactions(null);
    }

    @Override
    public void loadTransactions() {
        getView().showProgress();
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        String userId = preferenceStore.get("key_guid", String.class);

        // The success and failure handlers receive the API result, and noOp fills the fourth
        // callback slot with an empty action.
        subscribeWithCallbacks(getApiService().getTransactions(userId), this::onTransactionsLoaded, this::onTransactionsFailed, TransactionsPresenter::noOp);
    }

    private static void noOp() {
    }
}
