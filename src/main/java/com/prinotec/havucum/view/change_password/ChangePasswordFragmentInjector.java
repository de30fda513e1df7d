/*
 * Puts the presenter into the fragment's protected field from the same package; this must happen
 * before the fragment's initData runs.
 */
package com.prinotec.havucum.view.change_password;

import changepassword.ChangePasswordPresenter;
import changepassword.ChangePasswordView;

public final class ChangePasswordFragmentInjector {

    public static void injectPresenter(ChangePasswordFragment fragment, ChangePasswordPresenter<ChangePasswordView> presenter) {
        fragment.presenter = presenter;
    }
}
