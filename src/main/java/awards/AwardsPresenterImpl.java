package awards;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

/**
 * The reloaded user is stored under "user", where the screen reads it.
 */
public class AwardsPresenterImpl<V extends AwardsView> extends BasePresenter<V> implements AwardsPresenter<V> {

    @Override
    public void refresh() {
        PreferenceStore store = new PreferenceStore(getView().getContext());
        final String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().getProfile(guid), this::handleProfile, this::handleError);
    }

    private void handleProfile(ProfileResponse response) {
        PreferenceStore store = new PreferenceStore(getView().getContext());
        store.put("user", response.getUser());

        getView().updateAwardViews();
    }

    /**
     * The stored user is shown again, which also stops the refresh spinner, and the error is
     * reported.
     */
    private void handleError(ApiError error) {
        getView().updateAwardViews();
        getView().showAlertRes(error.getMessageId());
    }

    /**
     * The presenter keeps no state, so restoring does nothing.
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
