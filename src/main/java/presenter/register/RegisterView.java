package presenter.register;

import com.prinotec.havucum.data.entity.data.User;

import app.ui.MvpView;

public interface RegisterView extends MvpView {
    void showContract(String userContractDetail);

    /**
     * Called after the profile is stored, and may arrive more than once per registration.
     */
    void onProfileLoaded(User user);
}
