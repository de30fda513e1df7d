/*
 * Presenter actions for loading the user's contract and signing it.
 */
package contract;

import app.ui.MvpPresenter;

public interface ContractPresenter<V extends ContractView> extends MvpPresenter<V> {
    void loadContracts();

    /**
     * Ký tên
     */
    void signContract();
}
