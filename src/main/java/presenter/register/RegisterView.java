package presenter.register;

import com.prinotec.havucum.data.entity.data.User;

import app.ui.MvpView;

public interface RegisterView extends MvpView {
    void showContract(String userContractDetail);

    /**
     * Called after the profile is stored.
     */
    void onProfileLoaded(User user);
}
