/*
 * Stores the presenter into SplashActivity's package-private field, which setupData and
 * releaseResources then use.
 */
package com.prinotec.havucum.view.splash;

import app.ui.splash.SplashPresenter;
import app.ui.splash.SplashView;

public final class SplashActivityInjector {

    public static void injectPresenter(SplashActivity activity,
        SplashPresenter<SplashView> presenter) {
        activity.presenter = presenter;
    }
}
