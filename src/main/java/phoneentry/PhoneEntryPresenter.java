package phoneentry;

import app.ui.MvpPresenter;

/**
 * Phone entry presenter: keeps the number the code will be sent to.
 */
public interface PhoneEntryPresenter<V> extends MvpPresenter<V> {
    void savePhoneNumber(String phoneNumber);
}
