/*
 * Presenter contract for the one-time-code screen: request a new code, or verify one the user
 * entered.
 */
package app.otp;

import app.ui.MvpPresenter;

public interface OtpPresenter<V extends OtpView> extends MvpPresenter<V> {
    void resendOtp();

    void verifyOtp(String code);
}
