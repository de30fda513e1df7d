package surveyotp;

import ui.TimeoutListener;

import app.ui.MvpView;

/**
 * showOtpCountdown receives the countdown length in milliseconds.
 */
public interface SurveyOtpView extends MvpView, TimeoutListener {
    /**
     * Hiển thị đếm ngược thời gian OTP
     */
    void showOtpCountdown(int ms);

    /**
     * Hiển thị OTP đã xác nhận
     */
    void showOtpVerified();
}
