package mvp;

import com.prinotec.havucum.data.request.UpdateProfileInfoRequest;

import picker.BirthDatePicker;

/**
 * The edit profile screen's presenter: city and town lists for the pickers, and the update itself.
 */
public interface MvpPresenter<V extends EditProfileView> extends app.ui.MvpPresenter<V>, BirthDatePicker.OnDateSelectedListener {
    void loadCities();

    /**
     * cityKey is the city's value, e.g. a picked City's getValue().
     */
    void loadTowns(String cityKey);

    void updateProfile(UpdateProfileInfoRequest request);

    /**
     * Sends the cropped photo's path as the member's avatar.
     */
    void updateProfilePhoto(String path);
}
