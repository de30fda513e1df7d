/*
 * Callbacks the registration presenter uses to report success, a user name error or an email
 * error.
 */
package app.register;

import com.prinotec.havucum.data.request.RegisterRequest;

import app.ui.MvpView;

public interface RegisterView extends MvpView {

    void onRegisterSuccess(RegisterRequest request);

    void showUserNameError();

    void showEmailError();
}
