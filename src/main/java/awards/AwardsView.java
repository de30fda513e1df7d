package awards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.MvpView;

/**
 * The awards screen; it is also the pull-to-refresh listener.
 */
public interface AwardsView extends MvpView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Redraws the awards from the stored user and stops the refresh spinner.
     */
    void updateAwardViews();
}
