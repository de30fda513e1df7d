package notifications;

import app.ui.MvpView;

public interface NotificationView extends MvpView {
    /**
     * success is true when the save succeeded and false when it failed.
     */
    void showFirstSwitch(boolean success);
    void showSecondSwitch(boolean success);
    void showThirdSwitch(boolean success);
    void showFourthSwitch(boolean success);
}
