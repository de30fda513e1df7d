package app.register;

import app.inject.PresenterFactory;

public final class RegisterPresenterFactory<V extends RegisterView> implements PresenterFactory {

    public static <V extends RegisterView> RegisterPresenter<V> create() {
        return new RegisterPresenter<>();
    }
}
