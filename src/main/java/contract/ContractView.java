package contract;

import app.ui.MvpView;

/**
 * View that shows the contract text and confirms the signing.
 */
public interface ContractView extends MvpView {
    /**
     * Hiển thị cam kết
     */
    void showContractDetail(String contractDetail);

    /**
     * Hiển thị đã ký cam kết
     */
    void showSignedContract();
}
