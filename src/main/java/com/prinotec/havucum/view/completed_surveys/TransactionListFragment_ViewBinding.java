/*
 * Finds the indicator, list and swipe container of TransactionListFragment by ID and stores them,
 * cast, in its fields. A missing view or a wrong type makes the lookup throw, with the field name
 * in the message. unbind nulls the fields once and then becomes a no-op.
 */
package com.prinotec.havucum.view.completed_surveys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TransactionListFragment_ViewBinding implements Unbinder {
    private TransactionListFragment target;

    public TransactionListFragment_ViewBinding(TransactionListFragment target, View source) {
        this.target = target;

        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", AVLoadingIndicatorView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_transaction, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TransactionListFragment target = this.target;
        // Returns early when already unbound, so repeated calls are harmless.
        if (target == null) {
            return;
        }
        this.target = null;

        target.indicatorView = null;
        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
