/*
 * Dagger factory: get() delegates to create(), which builds a fresh SimplePresenter on every call.
 */
package presenters;

import dagger.internal.Factory;
import androidx.annotation.NonNull;

public final class SimplePresenterFactory <V extends ViewContract> implements Factory<SimplePresenter<V>> {
    @Override
    public SimplePresenter<V> get() {
        return create();
    }

    @NonNull
    public static  <V extends ViewContract> SimplePresenter<V> create() {
        return new SimplePresenter<>();
    }
}
