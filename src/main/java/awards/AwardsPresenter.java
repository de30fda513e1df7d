package awards;

import app.ui.MvpPresenter;

/**
 * Presenter of the awards screen.
 */
public interface AwardsPresenter<V extends AwardsView> extends MvpPresenter<V> {

    /**
     * Reloads the profile, whose user holds the award totals.
     */
    void refresh();
}
