/*
 * View callback contract telling the screen the user was logged out.
 */
package account.presenter;

import app.ui.MvpView;

public interface AccountView extends MvpView {

    void onLoggedOut();
}
