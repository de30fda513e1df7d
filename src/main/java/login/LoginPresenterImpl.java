/*
 * Signs the user in and then chains three API calls: login, then the profile for the returned
 * guid, then the contract check. Each success handler starts the next call and passes on the same
 * preference store, which ends up holding the guid, tokens, user and contract flag. Progress stays
 * visible across the whole chain and is hidden only at the end, when the user is routed to the
 * contract, phone entry or home screen. A login failure shows either the server's message or the
 * app's own one.
 */
package login;

import android.os.Bundle;

import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.onesignal.OneSignal;
import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.AuthResponse;
import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.LoginRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import java.io.IOException;

import util.AppUtils;
import util.PreferenceStore;
import util.StringUtils;

public class LoginPresenterImpl<V extends LoginView> extends BasePresenter<V> implements LoginPresenter<V> {

    @Override
    public void login(String loginName, String password) {
        LoginRequest request = new LoginRequest();
        request.setLoginName(loginName);
        request.setPassword(password);
        // The language sent is always Turkish, whatever the device's setting.
        request.setLang("tr");
        request.setAndroidDeviceId(AppUtils.getDeviceId(getView().getContext()));
        // The push id is sent only when OneSignal has one, so an empty id leaves the field unset.
        String signalId = OneSignal.getDeviceState().getUserId();
        if (!StringUtils.isEmpty(signalId)) {
            request.setOneSignalId(signalId);
        }
        // The keyboard is hidden before the progress dialog opens.
        getView().hideKeyboard();
        getView().showProgress();
        // Only the login call has an error handler of its own; later steps use plain subscribe.
        subscribeWithCallbacks(getApiService().login(request), authResponse -> handleAuth(authResponse), this::showLoginError);
    }

    /**
     * A refusal shows the server's own message, the "message" of its error body; a failure
     * without an answer shows the app's message for its kind.
     */
    private void showLoginError(ApiError error) throws IOException {
        if (error.getCause() instanceof HttpException) {
            // The error body is read here as a string and parsed as JSON for its "message" field.
            String body = ((HttpException) error.getCause()).response().errorBody().string();
            getView().showError(JsonParser.parseString(body).getAsJsonObject().get("message").getAsString());
        } else {
            // With no HTTP reply, as with no network, the message resource is picked from the
            // error's kind.
            getView().showAlertRes(error.getMessageId());
        }
    }

    /**
     * Stores the guid and the tokens as registration does, then loads the profile.
     */
    private void handleAuth(AuthResponse authResponse) {
        String guid = authResponse.getUserGuid();
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        // The guid is stored even when no tokens come back.
        preferenceStore.put("key_guid", guid);
        // Both tokens are written only when the response carries them.
        if (authResponse.getTokenResponse() != null) {
            preferenceStore.put("key_token", authResponse.getTokenResponse().getAccessToken().getToken());
            preferenceStore.put("KEY_REFRESH_TOKEN", authResponse.getTokenResponse().getRefreshToken().getToken());
        }
        // The same store is passed down so every later step writes into one instance.
        subscribe(getApiService().getProfile(guid), profileResponse -> handleProfile(preferenceStore, profileResponse));
    }

    private void handleProfile(PreferenceStore preferenceStore, ProfileResponse profileResponse) {
        User user = profileResponse.getUser();
        // The whole user is stored under "user" before the contract check runs.
        preferenceStore.put("user", user);
        subscribe(getApiService().checkUserContract(), response -> handleContract(preferenceStore, user, response));
    }

    /**
     * Stores the contract flag that Splash reads, then routes as Splash does: an unsigned contract
     * to its renewal, an unconfirmed phone number to phone entry, else home.
     */
    private void handleContract(PreferenceStore preferenceStore, User user, CheckUserContractResponse response) {
        // The flag is stored before routing so it is there whichever screen opens.
        preferenceStore.put("KEY_HAS_CONTRACT", response.isHasContract());
        // Progress shown at login start is hidden here, after the last of the three calls.
        getView().hideProgress();
        // The contract comes first: a user with a confirmed phone but no contract still goes to
        // the contract screen.
        if (!response.isHasContract()) {
            getView().showContractStatus(response);
        } else if (user.isPhoneNumberConfirmed()) {
            getView().navigateToHome();
        } else {
            getView().navigateToPhoneEntry();
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
