package login;

import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;

import app.ui.MvpView;

/**
 * Login outcomes: the agreement renewal while the contract is not signed, phone entry while the
 * phone number is not confirmed, else the dashboard.
 */
public interface LoginView extends MvpView {
    void navigateToHome();

    void navigateToPhoneEntry();

    void showContractStatus(CheckUserContractResponse response);
}
