/*
 * Shows the notification list: initData attaches this fragment to the presenter and asks for
 * notifications, and the presenter answers through showNotifications, which hides the spinner and
 * hands the list to the adapter. bindViews creates the adapter only once and attaches it to each
 * newly bound RecyclerView, and releaseViews detaches from the presenter.
 */
package com.prinotec.havucum.view.dashboard.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Notification;
import com.wang.avi.AVLoadingIndicatorView;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;
import app.ui.notification.NotificationAdapter;

import java.util.List;

import presenters.PresenterContract;
import presenters.ViewContract;

public class NotificationFragment extends BaseFragment implements ViewContract {

    @BindView(R.id.indicator) protected AVLoadingIndicatorView indicatorView;
    @BindView(R.id.recyler_notifications) protected RecyclerView recyclerView;

    /**
     * Assigned from outside by NotificationFragmentInjector; initData, releaseViews and saveState
     * all use it without a null check.
     */
    protected PresenterContract<ViewContract> presenter;

    private NotificationAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        presenter.loadNotifications();
    }

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    /**
     * Every result hides the loading indicator; a null list shows no rows.
     */
    @Override
    public void showNotifications(List<Notification> notifications) {
        indicatorView.setVisibility(View.GONE);
        adapter.setItems(notifications);
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        // The adapter survives view rebuilds; each new RecyclerView gets a vertical list layout
        // and the same adapter instance.
        if (adapter == null)
            adapter = new NotificationAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectNotificationFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_notification_screen);
    }

    @Override
    protected void saveState(Bundle outState) {
        // Saving state is left wholly to the presenter.
        presenter.saveState(outState);
    }

}
