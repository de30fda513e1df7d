/*
 * Drives the splash screen through a chain of asynchronous calls that ends in navigation.
 * checkAppVersion asks the API about the hard-coded version. Unless an update is forced, a stored
 * guid leads to push-id registration, then a profile fetch, then the contract check, while a
 * missing guid goes straight to routing. Each API callback starts the next step. Routing reads the
 * stored user and boarding flag, then posts the final navigation 300 ms later.
 */
package app.ui.splash;

import android.os.Bundle;
import android.os.Handler;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.CheckVersionRequest;
import com.prinotec.havucum.data.request.UpdatePushIdRequest;
import com.prinotec.havucum.mvp.BasePresenter;
import com.prinotec.havucum.network.response.VersionCheckResponse;
import com.onesignal.OneSignal;

import util.AppUtils;
import util.PreferenceStore;
import util.StringUtils;

public class SplashPresenterImpl<V extends SplashView> extends BasePresenter<V> implements SplashPresenter<V> {

    @Override protected void onRestoreState(Bundle savedState) {

    }

    @Override public void onSaveState(Bundle outState) {

    }

    @Override
    public void checkAppVersion() {
        checkVersion("2.1.23".replace(" Dev", "")); // Strip the dev suffix from the version name
    }

    public void checkUserContract() {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        // An unset flag reads as false, so the renewal screen asks for the contract.
        boolean hasContract = preferenceStore.get("KEY_HAS_CONTRACT", Boolean.class);
        // When the flag is false, the view shows the contract prompt and no routing happens here.
        if (hasContract) {
            proceedToNextScreen();
        } else {
            getView().showContractStatus(new CheckUserContractResponse(hasContract, true));
        }
    }

    public void checkVersion(String version) {
        // Only a success handler is passed; the next step starts from handleVersionCheck.
        subscribeWithCallbacks(getApiService().checkVersion(new CheckVersionRequest("Android", version)), SplashPresenterImpl.this::handleVersionCheck, null);
    }

    private void handleVersionCheck(VersionCheckResponse response) {
        if (response.isForceUpdate()) {
            getView().showForceUpdate(response.getStoreUrl());
        } else {
            PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
            String guid = preferenceStore.get("key_guid", String.class);
            // With no stored guid there is no profile to load, so routing starts at once.
            if (StringUtils.isEmpty(guid)) {
                proceedToNextScreen();
            } else {
                registerPushId(guid);
            }
        }
    }

    public void registerPushId(String guid) {
        String pushId = OneSignal.getDeviceState().getUserId();
        String deviceId;
        try {
            deviceId = AppUtils.getDeviceId(getView().getContext());
        } catch (Exception ignored) {
            // Any failure reading the device id falls back to a fixed literal, so the push update
            // request can still be sent.
            deviceId = "zamazingo";
        }

        if (StringUtils.isEmpty(pushId)) {
            // No push id available yet: skip the registration and load the profile directly.
            fetchProfile(guid);
        } else {
            // Success and error both continue to fetchProfile, so a failed push update never stops
            // the splash flow.
            subscribeWithCallbacks(getApiService().updatePushId(new UpdatePushIdRequest("tr", deviceId, pushId, guid)),
                    profileResponse -> onPushIdUpdated(guid, profileResponse), error -> onPushIdError(guid, error), () -> onPushIdUpdateComplete());
        }
    }

    private static void onPushIdUpdateComplete() {
    }

    private void onPushIdUpdated(String guid, ProfileResponse profileResponse) {
        fetchProfile(guid);
    }

    private void onPushIdError(String guid, ApiError error) {
        fetchProfile(guid);
    }

    private void fetchProfile(String guid) {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        // On success the user is stored and the completion callback then runs the contract check.
        // On error the stored user and guid are removed and routing starts directly, skipping the
        // contract check.
        subscribeWithCallbacks(getApiService().getProfile(guid), profileResponse -> saveProfile(preferenceStore, profileResponse),
                error -> { clearProfile(preferenceStore, error); proceedToNextScreen(); }, this::checkContractAfterProfile);
    }

    private void checkContractAfterProfile() {
        checkUserContract();
    }

    private static void saveProfile(PreferenceStore preferenceStore, ProfileResponse profileResponse) {
        User user = profileResponse.getUser();
        preferenceStore.put("user", user);
    }

    private static void clearProfile(PreferenceStore preferenceStore, ApiError error) {
        preferenceStore.remove("user");
        // Removing key_guid means the next launch skips push registration and the profile fetch.
        preferenceStore.remove("key_guid");
    }

    private void proceedToNextScreen() {
        User user = User.getUser(getView().getContext());
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        // Routing uses the boarding flag, not KEY_HAS_CONTRACT.
        boolean boardingShown = preferenceStore.get("key_boarding_shown", Boolean.class);
        // user and boardingShown are read now and captured by the lambda, so routing after the 300
        // ms delay uses these values even if the store changes in the meantime.
        new Handler().postDelayed(() -> routeAfterContractCheck(boardingShown, user), 300L);

    }

    private void routeAfterContractCheck(boolean boardingShown, User user) {
        // Example: with boarding shown and a user whose phone is confirmed, the view goes home;
        // with boarding not shown, it goes to boarding whatever the user.
        if (boardingShown) {
            // A missing user goes to login, an unconfirmed phone number to phone confirmation
            // before home. The view is checked in each branch because routing runs after the delay.
            if (user == null) {
                if (getView() != null) {
                    getView().openLogin();
                }
            } else if (!user.isPhoneNumberConfirmed()) {
                if (getView() != null) {
                    getView().navigateToPhoneConfirmation();
                }
            } else {
                if (getView() != null) {
                    getView().navigateToHome();
                }
            }
        } else {
            if (getView() != null) {
                getView().navigateToBoarding();
            }
        }
    }

}
