/*
 * Assigns the presenter to ForgetPasswordActivity's package-private field, which it can reach
 * because both classes share a package.
 */
package com.prinotec.havucum.view.forgetMail;

import account.ForgetPasswordPresenter;
import account.LogoutView;

public final class ForgetPasswordPresenterInjector {
  public static void injectPresenter(ForgetPasswordActivity target,
      ForgetPasswordPresenter<LogoutView> presenter) {
    target.presenter = presenter;
  }
}
