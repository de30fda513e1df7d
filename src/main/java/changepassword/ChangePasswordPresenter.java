package changepassword;

import app.ui.MvpPresenter;

/**
 * Change password screen presenter; clearSession ends the session before login opens again.
 */
public interface ChangePasswordPresenter<V extends ChangePasswordView> extends MvpPresenter<V> {
    void changePassword(String oldPassword, String newPassword);

    void clearSession();
}
