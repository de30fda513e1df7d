/*
 * Puts the presenter into ContactUsFragment's protected field from the same package before its
 * initData runs.
 */
package com.prinotec.havucum.view.contactus;

import contactus.ContactUsPresenter;
import contactus.ContactUsView;

public final class ContactUsFragmentInjector {

    public static void injectPresenter(ContactUsFragment fragment, ContactUsPresenter<ContactUsView> presenter) {
        fragment.presenter = presenter;
    }
}
