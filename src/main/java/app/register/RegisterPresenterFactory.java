/*
 * Dagger factory that builds a new RegisterPresenter on every get call, with no injected
 * dependencies.
 */
package app.register;

import dagger.internal.Factory;

public final class RegisterPresenterFactory<V extends RegisterView> implements Factory<RegisterPresenter<V>> {
    @Override
    public RegisterPresenter<V> get() {
        return create();
    }

    public static <V extends RegisterView> RegisterPresenter<V> create() {
        return new RegisterPresenter<>();
    }
}
