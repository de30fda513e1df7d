/*
 * View for NotificationPresenter: each method receives true on success and false on error.
 */
package notifications;

import app.ui.MvpView;

public interface NotificationView extends MvpView {
    void showMailSwitch(boolean success);
    void showWhatsAppSwitch(boolean success);
    void showSmsSwitch(boolean success);
    void showPushSwitch(boolean success);
}
