package notifications;

import app.ui.MvpPresenter;

/**
 * Each method saves one group of four notification flags. The result comes back through the view
 * method with the same ordinal.
 */
public interface NotificationContract<V extends NotificationView> extends MvpPresenter<V> {
    void saveFirstSetting(boolean favorites, boolean education, boolean appointment, boolean news);
    void saveSecondSetting(boolean message, boolean reservation, boolean application, boolean appointmentAlert);
    void saveThirdSetting(boolean sms, boolean phone, boolean app, boolean mail);
    void saveFourthSetting(boolean sms, boolean phoneCall, boolean pushNotification, boolean mail);
    void clearSession();
}
