/*
 * Member injection that stores the presenter in the PaymentInformationFragment's presenter field,
 * typed for PaymentInformationView.
 */
package com.prinotec.havucum.view.paymentinformation;

import paymentinformation.PaymentInformationPresenter;
import paymentinformation.PaymentInformationView;

public final class PaymentInformationFragmentInjector {
    public static void injectPresenter(PaymentInformationFragment fragment, PaymentInformationPresenter<PaymentInformationView> presenter) {
        fragment.presenter = presenter;
    }
}
