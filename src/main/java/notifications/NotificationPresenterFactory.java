package notifications;

import androidx.annotation.NonNull;

public final class NotificationPresenterFactory <V extends NotificationView> implements di.Factory {

    @NonNull
    public static  <V extends NotificationView> NotificationPresenter<V> create() {
        return new NotificationPresenter<V>();
    }
}
