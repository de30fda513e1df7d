/*
 * Dagger factory that gives a new ChangePasswordPresenterImpl on each get. The presenter takes no
 * constructor arguments.
 */
package changepassword;

import dagger.internal.Factory;

public final class ChangePasswordPresenterFactory<V extends ChangePasswordView> implements Factory<ChangePasswordPresenterImpl<V>> {
    @Override
    public ChangePasswordPresenterImpl<V> get() {
        return create();
    }

    public static <V extends ChangePasswordView> ChangePasswordPresenterImpl<V> create() {
        return new ChangePasswordPresenterImpl<>();
    }
}
