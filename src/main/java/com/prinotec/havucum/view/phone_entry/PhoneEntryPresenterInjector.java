/*
 * Member injection that assigns a PhoneEntryPresenter, whose view type is Object, to the
 * PhoneEntryActivity.
 */
package com.prinotec.havucum.view.phone_entry;

import phoneentry.PhoneEntryPresenter;

public final class PhoneEntryPresenterInjector {
    public static void setPresenter(PhoneEntryActivity activity, PhoneEntryPresenter<Object> presenter) {
        activity.presenter = presenter;
    }
}
