package presenters;

import app.ui.MvpPresenter;

/**
 * Presenter contract for a ViewContract view: it loads the member's notifications.
 */
public interface PresenterContract<V extends ViewContract> extends MvpPresenter <V> {
    void loadNotifications();
}
