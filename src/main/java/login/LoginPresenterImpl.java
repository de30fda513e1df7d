package login;

import android.os.Bundle;

import com.onesignal.OneSignal;
import com.prinotec.havucum.data.entity.data.AuthResponse;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.LoginRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.AppUtils;
import util.PreferenceStore;
import util.StringUtils;

public class LoginPresenterImpl<V extends LoginView> extends BasePresenter<V> implements LoginPresenter<V> {

    @Override
    public void login(String loginName, String password) {
        LoginRequest request = new LoginRequest();
        request.setLoginName(loginName);
        request.setPassword(password);
        request.setLang("tr");
        request.setAndroidDeviceId(AppUtils.getDeviceId(getView().getContext()));
        String signalId = OneSignal.getDeviceState().getUserId();
        if (!StringUtils.isEmpty(signalId)) {
            request.setOneSignalId(signalId);
        }
        getView().hideKeyboard();
        getView().showProgress();
        subscribe(getApiService().login(request), authResponse -> handleAuth(authResponse));
    }

    /**
     * Stores the guid and the tokens as registration does, then loads the profile.
     */
    private void handleAuth(AuthResponse authResponse) {
        String guid = authResponse.getUserGuid();
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        preferenceStore.put("key_guid", guid);
        if (authResponse.getTokenResponse() != null) {
            preferenceStore.put("key_token", authResponse.getTokenResponse().getAccessToken().getToken());
            preferenceStore.put("KEY_REFRESH_TOKEN", authResponse.getTokenResponse().getRefreshToken().getToken());
        }
        subscribe(getApiService().getProfile(guid), profileResponse -> handleProfile(preferenceStore, profileResponse));
    }

    private void handleProfile(PreferenceStore preferenceStore, ProfileResponse profileResponse) {
        User user = profileResponse.getUser();
        preferenceStore.put("user", user);
        getView().hideProgress();
        if (user.isPhoneNumberConfirmed()) {
            getView().navigateToHome();
        } else {
            getView().navigateToPhoneEntry();
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
