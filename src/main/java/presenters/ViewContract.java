package presenters;

import com.prinotec.havucum.data.entity.data.Notification;

import java.util.List;

import app.ui.MvpView;

/**
 * View type for PresenterContract presenters. showNotifications may receive null.
 */
public interface ViewContract extends MvpView {
    void showNotifications(List<Notification> notifications);
}
