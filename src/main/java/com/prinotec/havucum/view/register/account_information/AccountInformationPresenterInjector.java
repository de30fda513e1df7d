/*
 * Member injection that puts a RegisterContract of RegisterView into the
 * AccountInformationFragment's presenter field.
 */
package com.prinotec.havucum.view.register.account_information;

import app.register.RegisterContract;
import app.register.RegisterView;

public final class AccountInformationPresenterInjector {
    public static void setPresenter(AccountInformationFragment fragment, RegisterContract<RegisterView> presenter) {
        fragment.presenter = presenter;
    }
}
