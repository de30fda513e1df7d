/*
 * Dagger factory whose get() delegates to create(), which builds a new presenter on every call
 * with no injected dependencies.
 */
package account;

import dagger.internal.Factory;

public final class ForgetPasswordPresenterFactory<V extends LogoutView> implements Factory<ForgetPasswordPresenterImpl<V>> {
    @Override
    public ForgetPasswordPresenterImpl<V> get() {
        return create();
    }

    public static <V extends LogoutView> ForgetPasswordPresenterImpl<V> create() {
        return new ForgetPasswordPresenterImpl<>();
    }
}
