package notifications;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.request.ChangeNotificationSettingRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

/**
 * All four groups go through the same changeNotificationSetting request. The groups differ only in
 * which view method reports the result.
 */
public class NotificationPresenter<V extends NotificationView> extends BasePresenter<V> implements NotificationContract<V> {

    /**
     * Progress shown at the start of a save is hidden only in the done callbacks. The error
     * handlers only reset the switch.
     */
    private void onFirstDone() {
        getView().hideProgress();
    }

    /**
     * The returned value is not used. Only the fact that the save succeeded matters.
     */
    private void onFourthSaved(String guid) {
        getView().showFourthSwitch(true);
    }

    private void onFourthError(ApiError e) {
        getView().showFourthSwitch(false);
    }

    private void onFourthDone() {
        getView().hideProgress();
    }

    private void onThirdError(ApiError e) {
        getView().showThirdSwitch(false);
    }

    private void onThirdDone() {
        getView().hideProgress();
    }

    private void onThirdSaved(String guid) {
        getView().showThirdSwitch(true);
    }

    private void onSecondSaved(String guid) {
        getView().showSecondSwitch(true);
    }

    private void onSecondError(ApiError e) {
        getView().showSecondSwitch(false);
    }

    private void onSecondDone() {
        getView().hideProgress();
    }

    private void onFirstSaved(String guid) {
        getView().showFirstSwitch(true);
    }

    private void onFirstError(ApiError e) {
        getView().showFirstSwitch(false);
    }

    /**
     * An attached view is required: it supplies the Context for the preference store and receives
     * the progress calls.
     */
    @Override
    public void saveFirstSetting(boolean favorites, boolean education, boolean appointment, boolean news) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        // The stored guid is sent exactly as the store returns it, with no check.
        String guid = store.get("key_guid", String.class);

        // The request takes its flags by position. The order of the arguments decides which server
        // setting each value sets.
        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, favorites, education, appointment, news)),
                savedGuid -> onFirstSaved(savedGuid),
                e -> onFirstError(e),
                () -> onFirstDone());
    }

    @Override
    public void saveSecondSetting(boolean favorites, boolean education, boolean appointment, boolean news) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, favorites, education, appointment, news)),
                savedGuid -> onSecondSaved(savedGuid),
                e -> onSecondError(e),
                () -> onSecondDone());
    }

    @Override
    public void saveThirdSetting(boolean sms, boolean phone, boolean app, boolean mail) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        String guid = store.get("key_guid", String.class);

        // sms, phone, app and mail fill the same four request positions that the first group's
        // flags use.
        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, sms, phone, app, mail)),
                savedGuid -> onThirdSaved(savedGuid),
                e -> onThirdError(e),
                () -> onThirdDone());
    }

    @Override
    public void saveFourthSetting(boolean sms, boolean phoneCall, boolean pushNotification, boolean mail) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, sms, phoneCall, pushNotification, mail)),
                savedGuid -> onFourthSaved(savedGuid),
                e -> onFourthError(e),
                () -> onFourthDone());
    }

    /**
     * Ends the session: signs out of Facebook and clears the stored user and guid.
     */
    @Override
    public void clearSession() {
        LoginManager.getInstance().logOut();
        PreferenceStore store = new PreferenceStore(getView().getContext());
        store.remove("user");
        store.remove("key_guid");
    }

    /**
     * Nothing is kept across state saves. Each save reads the guid fresh from preferences.
     */
    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedState) {

    }
}
