package paymentinformation;

import com.prinotec.havucum.data.entity.data.PaymentInfo;

import app.ui.MvpPresenter;

/**
 * Presenter of the payment information screen.
 */
public interface PaymentInformationPresenter<V extends PaymentInformationView> extends MvpPresenter<V> {

    /**
     * Sends the payment request for the signed-in user, then reloads the user so the awards show
     * the pending request.
     */
    void sendPaymentRequest(PaymentInfo paymentInfo);
}
