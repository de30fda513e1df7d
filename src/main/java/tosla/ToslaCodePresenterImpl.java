/*
 * Sends a Tosla code, together with the user's guid read from preferences under "key_guid", to the
 * server, and tells the view once the call returns. submitCode shows progress and subscribes.
 * onCodeSent hides progress and shows the confirmation, ignoring the returned string.
 */
package tosla;

import android.os.Bundle;

import com.prinotec.havucum.data.request.UpdateToslaRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

public class ToslaCodePresenterImpl<V extends ToslaCodeView> extends BasePresenter<V> implements ToslaCodePresenter<V> {

    @Override
    public void submitCode(String code) {
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        String guid = preferenceStore.get("key_guid", String.class);
        getView().showProgress();
        subscribe(getApiService().updateToslaCode(new UpdateToslaRequest(code, guid)), result -> onCodeSent(result));
    }

    private void onCodeSent(String result) {
        getView().hideProgress();
        getView().showCodeSent();
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
