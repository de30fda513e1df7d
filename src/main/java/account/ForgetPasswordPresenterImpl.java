/*
 * Asks the server for a password reset for the given e-mail and, once the call succeeds, signs the
 * user out of the Facebook login, removes the stored user and guid, and tells the view through
 * onLoggedOut.
 */
package account;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.ForgetPasswordRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

public class ForgetPasswordPresenterImpl<V extends LogoutView> extends BasePresenter<V> implements ForgetPasswordPresenter<V> {

    private void logOutAndClear(User user) {
        // The spinner shown in requestPasswordReset is hidden here, once the call has succeeded.
        getView().hideProgress();
        LoginManager.getInstance().logOut();

        PreferenceStore store  = new PreferenceStore(getView().getContext());
        // AwardsPresenterImpl reads "user" and "key_guid" from the same store, so both are
        // removed.
        store.remove("user");
        store.remove("key_guid");

        // This runs last, so the view's next step finds the stored user and guid already gone.
        getView().onLoggedOut();
    }


    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void requestPasswordReset(String email) {

        getView().showProgress();

        subscribe(
                getApiService().forgetPassword(new ForgetPasswordRequest(email)),
                user -> logOutAndClear(user)
        );
    }

    @Override
    public void detachView() {
        // Only hands on to BasePresenter.
        super.detachView();
    }
}
