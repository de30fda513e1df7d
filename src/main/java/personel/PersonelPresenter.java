package personel;

import app.ui.MvpPresenter;
import picker.BirthDatePicker;

/**
 * Personal details step presenter; it also hears the picked birth date.
 */
public interface PersonelPresenter<V extends PersonelView> extends MvpPresenter<V>, BirthDatePicker.OnDateSelectedListener {
    void loadCities();
}
