/*
 * Runs account suspension and deletion for an account view. Each action shows progress, reads the
 * stored guid and sends it with the password through the base presenter's API subscription. Either
 * callback handed to subscribe ends the session, which hides progress, logs out of Facebook,
 * clears the stored keys and notifies the view.
 */
package account.presenter;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.prinotec.havucum.data.request.RequestSuspendAccount;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

public class AccountPresenterImpl<V extends AccountView> extends BasePresenter<V>
    implements AccountPresenter<V> {

    private void onAccountDeleted(final Boolean response) {
        endSession();
    }

    private void onAccountSuspended(final Boolean response) {
        endSession();
    }


    // Ends the session: signs out of Facebook and clears the stored user and guid
    private void endSession() {
        getView().hideProgress();
        LoginManager.getInstance().logOut();
        PreferenceStore store = new PreferenceStore(getView().getContext());
        store.remove("user");
        store.remove("key_guid");
        // The view is notified only after both keys are removed, so the logged-out screen finds no
        // stored user.
        getView().onLoggedOut();
    }

    @Override
    public void suspendAccount(String password) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());
        // Read fresh on each call, so it matches whatever the last login stored.
        final String guid = store.get("key_guid", String.class);

        subscribe(getApiService().suspendAccount(new RequestSuspendAccount(guid, password)), this::onAccountSuspended);
    }

    @Override
    public void deleteAccount(String password) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());
        final String guid = store.get("key_guid", String.class);

        // Deletion sends the same request type as suspension, with the same guid and password
        // pair.
        subscribe(getApiService().deleteAccount(new RequestSuspendAccount(guid, password)), this::onAccountDeleted);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedState) {
    }

}
