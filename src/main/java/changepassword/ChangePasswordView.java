/*
 * Screen contract for changing the password; navigateToLogin follows a successful change.
 */
package changepassword;

import app.ui.MvpView;

public interface ChangePasswordView extends MvpView {
    void navigateToLogin();
}
