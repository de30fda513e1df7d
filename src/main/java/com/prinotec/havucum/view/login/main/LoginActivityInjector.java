/*
 * Member injection that assigns the given presenter to the LoginActivity's presenter field.
 */
package com.prinotec.havucum.view.login.main;

import login.LoginPresenter;
import login.LoginView;

public final class LoginActivityInjector {
    public static void injectPresenter(LoginActivity activity, LoginPresenter<LoginView> presenter) {
        activity.presenter = presenter;
    }
}
