/*
 * Sets the activity's package-private presenter field from outside the class, which it must do
 * before any presenter call there.
 */
package com.prinotec.havucum.view.user_agreement;

import presenter.register.RegisterPresenter;
import presenter.register.RegisterView;

public final class UserAgreementPresenterBinder {
    public static void setPresenter(UserAgreementActivity activity, RegisterPresenter<RegisterView> presenter) {
        activity.presenter = presenter;
    }
}
