/*
 * Declares the single call that sends a contact-us form.
 */
package contactus;

import com.prinotec.havucum.data.request.ContactUsRequest;

import app.ui.MvpPresenter;

public interface ContactUsPresenter<V extends ContactUsView> extends MvpPresenter<V> {
    /**
     * The view is told of success through ContactUsView.
     */
    void sendRequest(ContactUsRequest request);
}
