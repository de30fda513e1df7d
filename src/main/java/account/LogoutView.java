/*
 * View contract with a single callback, onLoggedOut, for a presenter to call.
 */
package account;

import app.ui.MvpView;

public interface LogoutView extends MvpView {
    void onLoggedOut();
}
