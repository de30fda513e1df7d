/*
 * Loads the stored member's notifications and shows them on the view. loadNotifications shows
 * progress, reads the guid under "key_guid", and calls getNotifications. The success handler
 * passes the list to the view. The error handler passes null and then an alert. attachView and
 * detachView only delegate to the base class.
 */
package presenters;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.Notification;
import com.prinotec.havucum.mvp.BasePresenter;

import java.util.List;

import util.PreferenceStore;

public class SimplePresenter <V extends ViewContract> extends BasePresenter<V> implements PresenterContract<V> {
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(V view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedState) {

    }

    /**
     * Loads the notifications of the member whose guid is stored under "key_guid".
     */
    @Override
    public void loadNotifications() {
        getView().showProgress();
        String userGuid = new PreferenceStore(getView().getContext()).get("key_guid", String.class);
        // Only success and error callbacks are passed, with no completion action, so each handler
        // must hide progress itself.
        subscribeWithCallbacks(getApiService().getNotifications(userGuid), this::onNotificationsLoaded, this::onNotificationsFailed);
    }

    private void onNotificationsLoaded(List<Notification> notifications) {
        // Progress is hidden before the list is shown, matching the order in the error handler.
        getView().hideProgress();
        getView().showNotifications(notifications);
    }

    /**
     * On failure the list is emptied and the error's message shown.
     */
    private void onNotificationsFailed(ApiError apiError) {
        getView().hideProgress();
        getView().showNotifications(null);
        getView().showAlertRes(apiError.getMessageId());
    }
}
