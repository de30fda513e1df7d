/*
 * Sets the presenter field of EditProfileInfoActivity, which is package-private so this
 * same-package class can assign it.
 */
package com.prinotec.havucum.view.edit_profile;

import mvp.MvpPresenter;
import mvp.EditProfileView;

public final class EditProfileInfoInjector {

    public static void injectPresenter(EditProfileInfoActivity activity, MvpPresenter<EditProfileView> presenter) {
        activity.presenter = presenter;
    }
}
