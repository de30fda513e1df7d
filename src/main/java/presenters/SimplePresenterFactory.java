package presenters;

import androidx.annotation.NonNull;

public final class SimplePresenterFactory <V extends ViewContract> implements di.Factory {

    /**
     * Returns a new presenter on every call. Nothing is cached or shared.
     */
    @NonNull
    public static  <V extends ViewContract> SimplePresenter<V> create() {
        return new SimplePresenter<>();
    }
}
