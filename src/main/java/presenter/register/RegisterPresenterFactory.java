/*
 * Factory with no dependencies; each call builds a new RegisterPresenterImpl typed for the
 * caller's RegisterView.
 */
package presenter.register;

import dagger.internal.Factory;

public final class RegisterPresenterFactory<V extends RegisterView> implements Factory<RegisterPresenterImpl<V>> {
    @Override
    public RegisterPresenterImpl<V> get() {
        return create();
    }

    public static <V extends RegisterView> RegisterPresenterImpl<V> create() {
        return new RegisterPresenterImpl<>();
    }
}
