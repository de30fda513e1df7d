/*
 * Requests and checks a one-time code for a family member's survey. Each public call shows
 * progress and sends its request through subscribe. The matching handler then hides progress and
 * updates the view: a requested code starts a two-minute countdown, and a verified code is
 * reported as such. The presenter keeps no state, so saving and restoring do nothing.
 */
package surveyotp;

import android.os.Bundle;

import com.prinotec.havucum.data.request.RequestSurveyOtp;
import com.prinotec.havucum.data.request.ValidateFamilySurveyOtp;
import com.prinotec.havucum.mvp.BasePresenter;

public class SurveyOtpPresenterImpl<V extends SurveyOtpView> extends BasePresenter<V> implements SurveyOtpPresenter<V> {
    @Override
    protected void onRestoreState(Bundle bundle) {

    }

    @Override
    public void onSaveState(Bundle bundle) {

    }

    /**
     * The string response is ignored, and only its arrival matters.
     */
    private void handleOtpRequested(String response) {
        getView().hideProgress();
        // 2 × 60000 ms is 120000 ms, two minutes, counted from when the response arrives.
        getView().showOtpCountdown(2 * 60000);
    }

    private void handleOtpVerified(String response) {
        getView().hideProgress();
        getView().showOtpVerified();
    }

    @Override
    public void verifyOtp(String familyMemberUserGuid, String userSurveyGuid, int otp) {
        getView().showProgress();
        subscribe(getApiService().validateFamilySurveyOtp(new ValidateFamilySurveyOtp(familyMemberUserGuid, userSurveyGuid, otp)),
                this::handleOtpVerified);
    }

    @Override
    public void requestOtp(String familyMemberUserGuid, String userSurveyGuid) {
        getView().showProgress();
        // RequestSurveyOtp takes the survey guid first and the family member's guid second, the
        // reverse of this method's parameters and of ValidateFamilySurveyOtp.
        subscribe(getApiService().requestSurveyOtp(new RequestSurveyOtp(userSurveyGuid, familyMemberUserGuid)),
                this::handleOtpRequested);
    }
}
