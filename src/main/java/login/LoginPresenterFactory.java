/*
 * Dagger factory that builds a new LoginPresenterImpl, without arguments, on each get.
 */
package login;

import dagger.internal.Factory;

public final class LoginPresenterFactory<V extends LoginView> implements Factory<LoginPresenterImpl<V>> {
    @Override
    public LoginPresenterImpl<V> get() {
        return create();
    }

    public static <V extends LoginView> LoginPresenterImpl<V> create() {
        return new LoginPresenterImpl<>();
    }
}
