/*
 * Drives the change-password screen. changePassword shows progress, sends the stored guid with
 * both passwords, and on success hides progress and asks the view to open login. A failed call
 * goes to BasePresenter's default handler, which hides progress and shows the error's message.
 * Every method reads the view, so calls belong between attachView and detachView.
 */
package changepassword;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.prinotec.havucum.data.request.ChangePasswordRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

public class ChangePasswordPresenterImpl<V extends ChangePasswordView> extends BasePresenter<V>
        implements ChangePasswordPresenter<V> {

    /**
     * The response is unused; a changed password sends the user to login.
     */
    private void onPasswordChanged(String response) {
        getView().hideProgress();
        getView().navigateToLogin();
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        getView().showProgress();

        PreferenceStore store = new PreferenceStore(getView().getContext());
        String guid = store.get("key_guid", String.class);

        subscribe(getApiService().changePassword(new ChangePasswordRequest(guid, oldPassword, newPassword)), this::onPasswordChanged);
    }

    /**
     * Ends the session: signs out of Facebook and clears the stored user and guid.
     */
    @Override
    public void clearSession() {
        LoginManager.getInstance().logOut();
        PreferenceStore store = new PreferenceStore(getView().getContext());
        // Both keys are removed, so nothing of the old member is left for the next login.
        store.remove("user");
        store.remove("key_guid");
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
