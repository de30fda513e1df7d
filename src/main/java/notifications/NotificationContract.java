package notifications;

import app.ui.MvpPresenter;

/**
 * Each method saves all four notification flags for one switch. The result comes back through
 * that switch's view method.
 */
public interface NotificationContract<V extends NotificationView> extends MvpPresenter<V> {
    void saveMailSetting(boolean mail, boolean push, boolean whatsApp, boolean sms);
    void saveWhatsAppSetting(boolean mail, boolean push, boolean whatsApp, boolean sms);
    void saveSmsSetting(boolean mail, boolean push, boolean whatsApp, boolean sms);
    void savePushSetting(boolean mail, boolean push, boolean whatsApp, boolean sms);
    void clearSession();
}
