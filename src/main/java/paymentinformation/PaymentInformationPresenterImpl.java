/*
 * Sends a payment request, then refetches the profile and stores the returned user under "user"
 * before telling the view. The progress shown at the start stays up across both calls. It is
 * hidden only when the profile arrives.
 */
package paymentinformation;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.PaymentInfo;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

/**
 * Every request is keyed by the guid stored under "key_guid".
 */
public class PaymentInformationPresenterImpl<V extends PaymentInformationView> extends BasePresenter<V>
        implements PaymentInformationPresenter<V> {

    @Override
    public void sendPaymentRequest(PaymentInfo paymentInfo) {
        getView().showProgress();
        PreferenceStore store = new PreferenceStore(getView().getContext());
        final String guid = store.get("key_guid", String.class);
        // The stored guid overwrites any userGuid already set on paymentInfo.
        paymentInfo.setUserGuid(guid);

        // The payment response is ignored; its arrival only starts the profile reload with the
        // same guid.
        subscribe(getApiService().sendPaymentRequest(paymentInfo), response -> loadProfile(guid));
    }

    private void loadProfile(String guid) {
        subscribe(getApiService().getProfile(guid), this::handleProfile);
    }

    private void handleProfile(ProfileResponse response) {
        PreferenceStore store = new PreferenceStore(getView().getContext());
        store.put("user", response.getUser());

        getView().hideProgress();
        getView().onPaymentRequested();
    }

    /**
     * The presenter keeps no state, so restoring does nothing.
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
