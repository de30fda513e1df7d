package account.presenter;

import app.ui.MvpPresenter;

public interface AccountPresenter<V extends AccountView> extends MvpPresenter<V> {
    void suspendAccount(final String reason);
    void deleteAccount(final String password);
}
