package login;

import app.ui.MvpView;

/**
 * Login outcomes: the dashboard, or phone entry while the phone number is not confirmed.
 */
public interface LoginView extends MvpView {
    void navigateToHome();

    void navigateToPhoneEntry();
}
