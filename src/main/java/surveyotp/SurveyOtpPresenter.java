package surveyotp;

import app.ui.MvpPresenter;

/**
 * Both take the family member's user guid first, then the user survey's guid.
 */
public interface SurveyOtpPresenter<V extends SurveyOtpView> extends MvpPresenter<V> {
    /**
     * Yêu cầu OTP
     */
    void requestOtp(String familyMemberUserGuid, String userSurveyGuid);

    /**
     * Xác nhận OTP
     */
    void verifyOtp(String familyMemberUserGuid, String userSurveyGuid, int otp);
}
