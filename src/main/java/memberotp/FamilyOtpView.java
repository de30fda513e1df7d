package memberotp;

import ui.ContextView;

import app.ui.MvpView;

/**
 * ContextView's showTimeError is called when the countdown runs out.
 */
public interface FamilyOtpView extends MvpView, ContextView {
    void startTimer(int time);

    void onOtpVerified();
}
