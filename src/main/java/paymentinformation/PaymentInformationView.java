package paymentinformation;

import app.ui.MvpView;

public interface PaymentInformationView extends MvpView {

    /**
     * The payment request was accepted and the stored user reloaded.
     */
    void onPaymentRequested();
}
