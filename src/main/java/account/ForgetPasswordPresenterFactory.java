package account;

import factory.PresenterFactory;

public final class ForgetPasswordPresenterFactory<V extends LogoutView> implements PresenterFactory {

    /**
     * Returns a new presenter on each call.
     */
    public static <V extends LogoutView> ForgetPasswordPresenter<V> newPresenter() {
        return new ForgetPasswordPresenter<>();
    }
}
