/*
 * Presenter contract for the splash screen, adding a version-check entry point.
 */
package app.ui.splash;

import app.ui.MvpPresenter;

public interface SplashPresenter<V extends SplashView> extends MvpPresenter<V> {
    void checkAppVersion();
}
