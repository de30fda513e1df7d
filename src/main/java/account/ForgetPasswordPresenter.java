/*
 * Presenter contract, bound to a LogoutView, that requests a password reset for an email.
 */
package account;

import app.ui.MvpPresenter;

public interface ForgetPasswordPresenter<V extends LogoutView> extends MvpPresenter<V> {
    void requestPasswordReset(String email);
}
