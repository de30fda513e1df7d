package profile;

import app.ui.MvpPresenter;

/**
 * Presenter of the profile screen.
 */
public interface ProfileMvpContract<V> extends MvpPresenter<V> {

    /**
     * Ends the session: signs out of Facebook and clears the stored user and guid.
     */
    void logout();
}
