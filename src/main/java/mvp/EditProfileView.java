/*
 * What the edit profile presenter reports back: the city and town lists, and that the profile or
 * photo was saved.
 */
package mvp;

import com.prinotec.havucum.data.entity.data.City;
import com.prinotec.havucum.data.entity.data.Town;

import java.util.List;

import app.ui.MvpView;

public interface EditProfileView extends MvpView {
    void showCities(List<City> cities);

    void showTowns(List<Town> towns);

    void onProfileUpdated();

    void onProfilePhotoUpdated();
}
