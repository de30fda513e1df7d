package memberotp;

import ui.TimeoutListener;

import app.ui.MvpView;

/**
 * TimeoutListener's showTimeError is called when the countdown runs out.
 */
public interface FamilyOtpView extends MvpView, TimeoutListener {
    void startTimer(int time);

    void onOtpVerified();
}
