package surveyotp;

import app.ui.MvpPresenter;

/**
 * requestOtp takes the phone first, and verifyOtp takes the id first.
 */
public interface SurveyOtpPresenter<V extends SurveyOtpView> extends MvpPresenter<V> {
    /**
     * Yêu cầu OTP
     */
    void requestOtp(String phone, String guid);

    /**
     * Xác nhận OTP
     */
    void verifyOtp(String guid, String phone, int number);
}
