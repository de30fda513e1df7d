package app.ui.splash;

import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;

import app.ui.MvpView;

/**
 * Splash outcomes: a forced update, a contract prompt, or one of four destinations.
 */
public interface SplashView extends MvpView {
    void showForceUpdate(String updateUrl);
    void navigateToHome();
    void navigateToPhoneConfirmation();
    void openLogin();
    void navigateToBoarding();
    void showContractStatus(CheckUserContractResponse contractModel);
}
