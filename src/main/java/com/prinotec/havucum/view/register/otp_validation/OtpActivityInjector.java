/*
 * Sets an OtpActivity's presenter by writing its presenter field directly.
 */
package com.prinotec.havucum.view.register.otp_validation;

import app.otp.OtpPresenter;
import app.otp.OtpView;

public final class OtpActivityInjector {
  public static void setPresenter(OtpActivity instance, OtpPresenter<OtpView> presenter) {
    instance.presenter = presenter;
  }
}
