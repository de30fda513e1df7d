package login;

import app.ui.MvpPresenter;

/**
 * Signs the user in with a user name or e-mail and a password.
 */
public interface LoginPresenter<V extends LoginView> extends MvpPresenter<V> {
    void login(String loginName, String password);
}
