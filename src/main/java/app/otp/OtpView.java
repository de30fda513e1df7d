package app.otp;

import ui.ContextView;

import app.ui.MvpView;

/**
 * ContextView gives the presenter a Context to open preferences.
 */
public interface OtpView extends MvpView, ContextView {
    void onOtpVerified();

    void showCountdown(int count);
}
