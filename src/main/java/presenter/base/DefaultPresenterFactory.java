/*
 * Factory with no dependencies; each get call returns a new DefaultPresenter built through create.
 */
package presenter.base;

import dagger.internal.Factory;

public final class DefaultPresenterFactory<V> implements Factory<DefaultPresenter<V>> {
    @Override
    public DefaultPresenter<V> get() {
        return create();
    }

    public static <V> DefaultPresenter<V> create() {
        return new DefaultPresenter<>();
    }
}
