package app.otp;

import ui.TimeoutListener;

import app.ui.MvpView;

/**
 * TimeoutListener is told by the countdown bar when the time runs out.
 */
public interface OtpView extends MvpView, TimeoutListener {
    void onOtpVerified();

    void showCountdown(int time);
}
