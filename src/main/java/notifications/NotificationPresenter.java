/*
 * Saves the four notification flags to the server and reports the result on one switch of the
 * view. Each save method shows progress, reads the guid stored under "key_guid", and sends
 * changeNotificationSetting. It routes success, error and completion to handlers for its own
 * switch: success calls show…Switch(true), error calls show…Switch(false), and completion hides
 * progress. The four save methods differ only in which trio of handlers they pass. clearSession
 * works only on local storage and Facebook login state.
 */
package notifications;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.request.ChangeNotificationSettingRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

/**
 * All four switches go through the same changeNotificationSetting request. They differ only in
 * which view method reports the result.
 */
public class NotificationPresenter<V extends NotificationView> extends BasePresenter<V> implements NotificationContract<V> {

    /**
     * The completion handlers are the only place where progress is hidden; the error handlers
     * leave it to them.
     */
    private void onMailDone() {
        getView().hideProgress();
    }

    /**
     * Success handlers turn their switch on and error handlers turn it off, so each switch shows
     * the outcome of the last request made for it.
     */
    private void onPushSaved(String guid) {
        getView().showPushSwitch(true);
    }

    private void onPushError(ApiError e) {
        getView().showPushSwitch(false);
    }

    private void onPushDone() {
        getView().hideProgress();
    }

    private void onSmsError(ApiError e) {
        getView().showSmsSwitch(false);
    }

    private void onSmsDone() {
        getView().hideProgress();
    }

    private void onSmsSaved(String guid) {
        getView().showSmsSwitch(true);
    }

    private void onWhatsAppSaved(String guid) {
        getView().showWhatsAppSwitch(true);
    }

    private void onWhatsAppError(ApiError e) {
        getView().showWhatsAppSwitch(false);
    }

    private void onWhatsAppDone() {
        getView().hideProgress();
    }

    private void onMailSaved(String guid) {
        getView().showMailSwitch(true);
    }

    private void onMailError(ApiError e) {
        getView().showMailSwitch(false);
    }

    @Override
    public void saveMailSetting(boolean mail, boolean push, boolean whatsApp, boolean sms) {
        // Shown before the request; onMailDone hides it when the call completes.
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        // Read again on each save, so a guid changed or removed by clearSession affects the next
        // request.
        String guid = store.get("key_guid", String.class);

        // Example: with push and sms on, turning mail off sends (guid, false, true, false, true)
        // and, on success, calls showMailSwitch(true).
        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, mail, push, whatsApp, sms)),
                savedGuid -> onMailSaved(savedGuid),
                e -> onMailError(e),
                () -> onMailDone());
    }

    @Override
    public void saveWhatsAppSetting(boolean mail, boolean push, boolean whatsApp, boolean sms) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, mail, push, whatsApp, sms)),
                savedGuid -> onWhatsAppSaved(savedGuid),
                e -> onWhatsAppError(e),
                () -> onWhatsAppDone());
    }

    @Override
    public void saveSmsSetting(boolean mail, boolean push, boolean whatsApp, boolean sms) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, mail, push, whatsApp, sms)),
                savedGuid -> onSmsSaved(savedGuid),
                e -> onSmsError(e),
                () -> onSmsDone());
    }

    @Override
    public void savePushSetting(boolean mail, boolean push, boolean whatsApp, boolean sms) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());

        String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().changeNotificationSetting(new ChangeNotificationSettingRequest(guid, mail, push, whatsApp, sms)),
                savedGuid -> onPushSaved(savedGuid),
                e -> onPushError(e),
                () -> onPushDone());
    }

    /**
     * Ends the session: signs out of Facebook and clears the stored user and guid.
     */
    @Override
    public void clearSession() {
        // No server call is made and the view is not updated; only the login state and the two
        // stored keys change.
        LoginManager.getInstance().logOut();
        PreferenceStore store = new PreferenceStore(getView().getContext());
        store.remove("user");
        store.remove("key_guid");
    }

    /**
     * The presenter has no fields of its own, so there is nothing to save or restore; each save
     * reads storage and the view at call time.
     */
    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedState) {

    }
}
