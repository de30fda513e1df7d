/*
 * Dagger factory that builds a fresh SplashPresenterImpl on each get call, with no injected
 * dependencies.
 */
package app.ui.splash;

import dagger.internal.Factory;

public final class SplashPresenterFactory<V extends SplashView> implements Factory<SplashPresenterImpl<V>> {
    @Override
    public SplashPresenterImpl<V> get() {
        return create();
    }

    public static <V extends SplashView> SplashPresenterImpl<V> create() {
        return new SplashPresenterImpl<V>();
    }
}
