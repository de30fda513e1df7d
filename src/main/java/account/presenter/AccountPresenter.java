/*
 * Presenter contract for suspending or deleting the account with a password.
 */
package account.presenter;

import app.ui.MvpPresenter;

public interface AccountPresenter<V extends AccountView> extends MvpPresenter<V> {
    void suspendAccount(final String password);
    void deleteAccount(final String password);
}
