/*
 * Shows the user's transactions in a vertical list with dividers and pull-to-refresh. initData
 * attaches the presenter and starts the first load. Swiping down calls onRefresh, which loads
 * again. Results come back through showTransactions, which fills the adapter and stops both the
 * loading indicator and the refresh spinner. The presenter is assigned by
 * TransactionListFragmentInjector and must be set before initData.
 */
package com.prinotec.havucum.view.completed_surveys;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.UserTransaction;
import com.wang.avi.AVLoadingIndicatorView;

import adapter.TransactionAdapter;

import app.di.component.ScreenInjector;

import java.util.List;

import app.ui.decoration.DividerDecoration;

import app.ui.BaseFragment;

import app.transactions.TransactionsPresenterContract;
import app.transactions.TransactionsView;

public class TransactionListFragment extends BaseFragment
        implements TransactionsView {

    protected TransactionsPresenterContract<TransactionsView> presenter;
    /**
     * Kept in a field and created only once. When the view is rebuilt, the new RecyclerView gets
     * the same adapter and its items.
     */
    private TransactionAdapter transactionAdapter;

    @BindView(R.id.indicator)
    protected AVLoadingIndicatorView indicatorView;
    @BindView(R.id.recyler_transaction)
    protected RecyclerView recyclerView;

    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    public static TransactionListFragment newInstance() {
        return new TransactionListFragment();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        // Runs on every initData, so each rebuilt view reloads the list rather than relying on
        // saved state alone.
        presenter.loadTransactions();
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    public void showTransactions(List<UserTransaction> list) {
        // Nothing in this class shows the indicator again. A swipe refresh relies on the
        // SwipeRefreshLayout spinner instead, which the next line stops.
        indicatorView.setVisibility(View.GONE);
        transactionAdapter.setItems(list);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void bindViews(View inflatedView) {
        ButterKnife.bind(this, inflatedView);
        if (transactionAdapter == null)
            transactionAdapter = new TransactionAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The divider is drawn as a plain ColorDrawable of the separator color.
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), new ColorDrawable(ContextCompat.getColor(getContext(), R.color.seperator_color))));
        recyclerView.setAdapter(transactionAdapter);

        // The fragment itself receives the swipe callback, onRefresh below.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_color));
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectTransactionListFragment(this);
    }

    @Override
    public void onRefresh() {

        // Reloads through the presenter; the spinner stays on until showTransactions turns it off.
        presenter.loadTransactions();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_tranaction_history);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transaction_list;
    }
}
