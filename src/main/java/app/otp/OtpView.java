package app.otp;

import ui.ContextView;

import app.ui.MvpView;

/**
 * ContextView is told by the countdown bar when the time runs out.
 */
public interface OtpView extends MvpView, ContextView {
    void onOtpVerified();

    void showCountdown(int count);
}
