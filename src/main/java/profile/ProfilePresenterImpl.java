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

    /**
     * The screen may call this while binding its views, before it is attached. The stored guid is
     * cleared only through an attached view's context.
     */
    @Override
    public void logout() {
        LoginManager.getInstance().logOut();
        if (getView() instanceof MvpView) {
            PreferenceStore store = new PreferenceStore(((MvpView) getView()).getContext());
            store.remove("user");
            store.remove("key_guid");
        }
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
