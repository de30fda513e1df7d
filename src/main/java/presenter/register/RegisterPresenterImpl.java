/*
 * Runs registration as a chain: register sends the request, handleAuth stores the guid and tokens,
 * a mail request follows, then the profile is fetched, stored and passed to the view. Each
 * callback starts the next step, so these calls happen strictly in this order. fetchContract is a
 * separate path that shows progress, loads the contract and gives its text to the view. Persistent
 * results go to PreferenceStore rather than into fields.
 */
package presenter.register;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.AuthResponse;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.UserContractItem;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.data.request.RequestMail;
import com.prinotec.havucum.mvp.BasePresenter;
import com.onesignal.OneSignal;

import util.PreferenceStore;
import util.StringUtils;

public class RegisterPresenterImpl<V extends RegisterView> extends BasePresenter<V> implements RegisterPresenter<V> {

    @Override
    public void register(RegisterRequest registerRequest) {
        String signalId = OneSignal.getDeviceState().getUserId();
        // The OneSignal id is set only when StringUtils.isEmpty reports it non-empty; otherwise
        // the request is sent as the caller built it.
        if (!StringUtils.isEmpty(signalId)) {
            registerRequest.setOneSignalId(signalId);
        }
        // register does not show progress itself, but handleProfile hides it at the end of the
        // chain.
        subscribe(getApiService().register(registerRequest), authResponse -> handleAuth(authResponse));
    }

    @Override
    public void fetchContract() {
        // Progress shown here is hidden in handleContract when the contract response arrives.
        getView().showProgress();
        subscribe(getApiService().getUserContract(), contract -> handleContract(contract));
    }

    private void handleContract(UserContractItem contract) {
        getView().hideProgress();
        // Only the contract detail text reaches the view, not the whole UserContractItem.
        getView().showContract(contract.getUserContractDetail());
    }

    private void handleAuth(AuthResponse authResponse) {
        String guid = authResponse.getUserGuid();
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        // The guid is always stored. The token keys are written only when a token response exists,
        // so without one the stored token values are left untouched.
        preferenceStore.put("key_guid", guid);
        if (authResponse.getTokenResponse() != null) {
            // Expects both the access token and the refresh token to be present whenever
            // getTokenResponse is non-null.
            preferenceStore.put("key_token", authResponse.getTokenResponse().getAccessToken().getToken());
            preferenceStore.put("KEY_REFRESH_TOKEN", authResponse.getTokenResponse().getRefreshToken().getToken());
        }
        // KEY_HAS_CONTRACT is set to true whether or not tokens came back.
        preferenceStore.put("KEY_HAS_CONTRACT", true);

        requestMail(guid);
    }

    // Reloads the profile once the mail request has completed.
    private void handleMailSent(String guid, String mail) {
        // The mail text is not used; only the guid carries forward to the profile request.
        fetchProfile(guid);
    }

    private void requestMail(String guid) {
        // The callback captures guid because the mail response alone would not say whose profile
        // to load.
        subscribe(
                getApiService().sendMail(new RequestMail(guid)),
                mail -> handleMailSent(guid, mail)
        );
    }

    private void fetchProfile(String guid) {
        subscribe(getApiService().getProfile(guid), profileResponse -> handleProfile(profileResponse));
    }

    private void handleProfile(ProfileResponse profileResponse) {
        PreferenceStore preferenceStore = new PreferenceStore(
                getView().getContext()
        );
        // The user is stored before onProfileLoaded is called, the order that RegisterView's
        // contract states.
        preferenceStore.put("user", profileResponse.getUser());
        getView().hideProgress();
        getView().onProfileLoaded(profileResponse.getUser());
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    protected void onRestoreState(Bundle inState) {

    }
}
