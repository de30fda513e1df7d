/*
 * Dagger factory for payment information presenters.
 */
package paymentinformation;

import dagger.internal.Factory;

public final class PaymentInformationPresenterFactory<V extends PaymentInformationView> implements Factory<PaymentInformationPresenterImpl<V>> {
    @Override
    public PaymentInformationPresenterImpl<V> get() {
        return create();
    }

    /**
     * get relies on this, so any change to how the presenter is built belongs here; every call
     * returns a new presenter.
     */
    public static <V extends PaymentInformationView> PaymentInformationPresenterImpl<V> create() {
        return new PaymentInformationPresenterImpl<>();
    }
}
