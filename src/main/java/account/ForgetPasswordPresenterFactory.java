package account;

import dagger.internal.Factory;

public final class ForgetPasswordPresenterFactory<V extends LogoutView> implements Factory<ForgetPasswordPresenter<V>> {
    @Override
    public ForgetPasswordPresenter<V> get() {
        return create();
    }

    /**
     * Returns a new presenter on each call.
     */
    public static <V extends LogoutView> ForgetPasswordPresenter<V> create() {
        return new ForgetPasswordPresenter<>();
    }
}
