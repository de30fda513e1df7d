package profile;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.prinotec.havucum.mvp.BasePresenter;

import app.ui.MvpView;
import util.PreferenceStore;

/**
 * The profile screen reads the stored user itself; this presenter only ends the session.
 */
public class ProfilePresenterImpl<V> extends BasePresenter<V> implements ProfileMvpContract<V> {

    private boolean logoutPending;

    /**
     * The screen calls logout while binding its views, before it is attached: the stored user and
     * guid are then cleared once the view, and with it a context, is attached.
     */
    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
        logoutPending = true;
        clearSession();
    }

    @Override
    public void attachView(V view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
        clearSession();
    }

    private void clearSession() {
        if (logoutPending && getView() instanceof MvpView) {
            PreferenceStore store = new PreferenceStore(((MvpView) getView()).getContext());
            store.remove("user");
            store.remove("key_guid");
            logoutPending = false;
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
