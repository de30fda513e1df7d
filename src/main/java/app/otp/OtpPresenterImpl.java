/*
 * Drives the one-time-code flow. Both actions read the guid stored under "key_guid", show progress
 * and subscribe to an API call through BasePresenter. A successful resend hides progress and
 * starts the view's countdown. A successful verification marks the stored user's phone as
 * confirmed, reformats the number, saves the user and notifies the view. Each step calls getView,
 * so a view must be attached.
 */
package app.otp;

import android.os.Bundle;

import com.prinotec.havucum.data.request.RequestOtp;
import com.prinotec.havucum.data.request.ValidateOtp;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;
import util.StringUtils;

public class OtpPresenterImpl<V extends OtpView> extends BasePresenter<V>
        implements OtpPresenter<V> {

    private void startCountdown(String result) {
        getView().hideProgress();
        getView().showCountdown(120000);
    }

    private void saveVerifiedUser(String guid, String result) {
        saveUser(guid);
    }

    private void saveUser(String guid) {
        PreferenceStore mPreferenceStore = new PreferenceStore(getView().getContext());

        com.prinotec.havucum.data.entity.data.User user = com.prinotec.havucum.data.entity.data.User.getUser(getView().getContext());
        user.setPhoneNumberConfirmed(true);
        // The formatted number replaces the stored one, so the saved user keeps the formatted
        // form.
        user.setPhoneNumber(StringUtils.formatPhoneNumber(user.getPhoneNumber()));
        // Overwrites the preference entry under "user" with the confirmed user.
        mPreferenceStore.put("user", user);

        getView().hideProgress();
        getView().onOtpVerified();
    }

    @Override
    public void verifyOtp(String otpCode) {
        PreferenceStore mPreferenceStore = new PreferenceStore(getView().getContext());
        String guid = mPreferenceStore.get("key_guid", String.class);

        getView().showProgress();

        // Progress is shown before the call and hidden only in the success path, inside saveUser.
        subscribe(getApiService().validateOtp(new ValidateOtp(guid, otpCode)),
                result -> saveVerifiedUser(guid, result));
    }

    @Override
    public void resendOtp() {
        PreferenceStore mPreferenceStore = new PreferenceStore(getView().getContext());
        com.prinotec.havucum.data.entity.data.User user = com.prinotec.havucum.data.entity.data.User.getUser(getView().getContext());
        String guid = mPreferenceStore.get("key_guid", String.class);
        getView().showProgress();
        // The code is requested for the phone number of the stored user, paired with the stored
        // guid.
        subscribe(getApiService().requestOtp(new RequestOtp(guid, user.getPhoneNumber())),
                result -> startCountdown(result));
    }

    /**
     * Both state hooks are empty, so the presenter puts nothing into the Bundle and restores
     * nothing from it.
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }
}
