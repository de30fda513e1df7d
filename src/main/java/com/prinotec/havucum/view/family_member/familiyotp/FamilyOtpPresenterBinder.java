package com.prinotec.havucum.view.family_member.familiyotp;

import memberotp.FamilyOtpView;
import memberotp.FamilyOtpPresenter;

/**
 * Same package as the activity, so it can set the protected presenter field.
 */
public final class FamilyOtpPresenterBinder {
    // Assigns the injected presenter to the activity
    public static void setPresenter(FamilyOtpActivity view, FamilyOtpPresenter<FamilyOtpView> presenter) {
        view.presenter = presenter;
    }
}
