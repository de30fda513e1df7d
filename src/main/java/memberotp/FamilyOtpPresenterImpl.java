/*
 * Drives the family member OTP screen. requestOtp asks the server to send a code to the member's
 * phone, and verifyOtp checks the code that was entered. Each shows progress until its response
 * arrives, and both requests are keyed by the member's user guid.
 */
package memberotp;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.request.RequestOtp;
import com.prinotec.havucum.data.request.ValidateOtp;
import com.prinotec.havucum.mvp.BasePresenter;

public class FamilyOtpPresenterImpl<V extends FamilyOtpView> extends BasePresenter<V>
        implements FamilyOtpPresenter<V> {

    /**
     * The response is unused; the countdown of two minutes starts when it arrives.
     */
    private void onOtpRequested(String response) {
        getView().hideProgress();
        getView().startTimer(120000);
    }

    private void onOtpVerified(String response) {
        getView().hideProgress();
        getView().onOtpVerified();
    }

    @Override
    public void requestOtp(FamilyMember member) {
        getView().showProgress();
        // The code goes to the phone number stored on the member, not to one typed on this screen.
        subscribe(getApiService().requestOtp(new RequestOtp(member.getFamilyMemberUserGuid(), member.getPhoneNumber())), this::onOtpRequested);
    }

    @Override
    public void verifyOtp(FamilyMember member, String code) {
        getView().showProgress();
        // Unlike addMember's subscribeWithCallbacks, no failure callback is passed here, so only a
        // successful check reaches onOtpVerified.
        subscribe(getApiService().validateOtp(new ValidateOtp(member.getFamilyMemberUserGuid(), code)), this::onOtpVerified);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
