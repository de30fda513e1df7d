package app.ui.splash;

import factory.PresenterFactory;

public final class SplashPresenterFactory<V extends SplashView> implements PresenterFactory {
    /**
     * Returns a new presenter on every call; instances share no state.
     */
    public static <V extends SplashView> SplashPresenterImpl<V> createPresenter() {
        return new SplashPresenterImpl<V>();
    }
}
