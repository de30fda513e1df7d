/*
 * Shows progress, sends the form to the API and, once a reply arrives, hides progress and reports
 * success to the view. It keeps no state to save or restore.
 */
package contactus;

import android.os.Bundle;

import com.prinotec.havucum.data.request.ContactUsRequest;
import com.prinotec.havucum.mvp.BasePresenter;

public class ContactUsPresenterImpl<V extends ContactUsView> extends BasePresenter<V>
        implements ContactUsPresenter<V> {

    /**
     * The response is unused; only its arrival matters.
     */
    private void onRequestSent(String response) {
        getView().hideProgress();
        getView().showSuccess();
    }

    @Override
    public void sendRequest(ContactUsRequest request) {
        getView().showProgress();
        // onRequestSent runs only for a successful reply and is the only place that hides the
        // progress shown above.
        subscribe(getApiService().contactUs(request), this::onRequestSent);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
