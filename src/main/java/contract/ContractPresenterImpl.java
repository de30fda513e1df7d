/*
 * Drives the contract screen: each public action shows progress, calls the API through the base
 * presenter's subscribe, and on success hides progress before showing the result. Signing reads
 * the stored guid from preferences, sends it in the request, and on success stores
 * KEY_HAS_CONTRACT as true.
 */
package contract;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.UserContractItem;
import com.prinotec.havucum.data.entity.data.UserContractResponse;
import com.prinotec.havucum.data.request.ContractSignedRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

public class ContractPresenterImpl<V extends ContractView> extends BasePresenter<V> implements ContractPresenter<V> {
    private void showContractItem(UserContractItem item) {
        getView().hideProgress();
        getView().showContractDetail(item.getUserContractDetail());
    }

    private void handleSignedResponse(PreferenceStore preferenceStore, UserContractResponse response) {
        getView().hideProgress();
        preferenceStore.put("KEY_HAS_CONTRACT", Boolean.TRUE);
        getView().showSignedContract();
    }

    @Override
    protected void onRestoreState(Bundle bundle) {

    }

    @Override
    public void onSaveState(Bundle bundle) {

    }

    @Override
    public void loadContracts() {
        getView().showProgress();
        subscribe(getApiService().getUserContract(), this::showContractItem);

    }

    @Override
    public void signContract() {
        getView().showProgress();
        // The callback captures this store, so the success handler writes to the same store the
        // guid was read from.
        PreferenceStore preferenceStore = new PreferenceStore(getView().getContext());
        String guid = preferenceStore.get("key_guid", String.class);
        subscribe(getApiService().signContract(new ContractSignedRequest(guid)), response -> handleSignedResponse(preferenceStore, response));
    }
}
