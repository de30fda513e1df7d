/*
 * View side of the transactions screen: it receives the transaction list, or null after a failed
 * load, and doubles as a pull-to-refresh listener.
 */
package app.transactions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinotec.havucum.data.entity.data.UserTransaction;

import java.util.List;

import app.ui.MvpView;

public interface TransactionsView extends MvpView, SwipeRefreshLayout.OnRefreshListener {
    void showTransactions(List<UserTransaction> userTransactions);
}
