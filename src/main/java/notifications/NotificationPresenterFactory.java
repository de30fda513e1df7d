/*
 * Dagger factory whose get() delegates to create(), so each call yields a new presenter and none
 * is cached.
 */
package notifications;

import dagger.internal.Factory;
import androidx.annotation.NonNull;

public final class NotificationPresenterFactory <V extends NotificationView> implements Factory<NotificationPresenter<V>> {
    @Override
    public NotificationPresenter<V> get() {
        return create();
    }

    @NonNull
    public static  <V extends NotificationView> NotificationPresenter<V> create() {
        return new NotificationPresenter<V>();
    }
}
