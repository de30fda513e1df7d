package com.prinotec.havucum.view.forgetMail;

import account.ForgetPasswordView;
import account.LogoutView;

public final class ForgetPasswordPresenterInjector {
  public static void injectPresenter(ForgetPasswordActivity target,
      ForgetPasswordView<LogoutView> presenter) {
    // Assigns the field directly, so it must stay non-private.
    target.presenter = presenter;
  }
}
