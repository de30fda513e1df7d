/*
 * Presenter for the edit profile screen. It loads the cities, then the towns of a picked city, and
 * sends profile and photo updates. Each call shows progress, subscribes to the API, and on success
 * hides progress and tells the view. Both updates write the returned user under "user" in
 * PreferenceStore before notifying the view.
 */
package mvp;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.City;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.Town;
import com.prinotec.havucum.data.request.RequestUpdateProfilePhoto;
import com.prinotec.havucum.data.request.UpdateProfileInfoRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import java.util.Date;
import java.util.List;

import util.PreferenceStore;

/**
 * MvpPresenter here is the same package's edit profile contract, which itself extends
 * app.ui.MvpPresenter and the birth date listener.
 */
public class EditProfileInfoPresenterImpl<V extends EditProfileView> extends BasePresenter<V>
        implements MvpPresenter<V> {

    private void onCitiesLoaded(List<City> cities) {
        getView().hideProgress();
        getView().showCities(cities);
    }

    private void onTownsLoaded(List<Town> towns) {
        getView().hideProgress();
        getView().showTowns(towns);
    }

    /**
     * The returned user is stored under "user" before the view is told, so the profile screen
     * shows the new data.
     */
    private void onProfileUpdated(ProfileResponse response) {
        new PreferenceStore(getView().getContext()).put("user", response.getUser());
        getView().hideProgress();
        getView().onProfileUpdated();
    }

    private void onProfilePhotoUpdated(ProfileResponse response) {
        // As in onProfileUpdated, the stored user is replaced before the view is told the photo
        // was saved.
        new PreferenceStore(getView().getContext()).put("user", response.getUser());
        getView().hideProgress();
        getView().onProfilePhotoUpdated();
    }

    @Override
    public void loadCities() {
        getView().showProgress();
        subscribe(getApiService().getCities(), this::onCitiesLoaded);
    }

    @Override
    public void loadTowns(String cityKey) {
        getView().showProgress();
        // The key is passed to the server as given, and the view shows whatever list comes back.
        subscribe(getApiService().getTowns(cityKey), this::onTownsLoaded);
    }

    @Override
    public void updateProfile(UpdateProfileInfoRequest request) {
        getView().showProgress();
        subscribe(getApiService().updateProfile(request), this::onProfileUpdated);
    }

    @Override
    public void updateProfilePhoto(String path) {
        getView().showProgress();
        // The photo is sent under the guid kept under "key_guid", together with the local path of
        // the cropped image.
        String guid = new PreferenceStore(getView().getContext()).get("key_guid", String.class);
        subscribe(getApiService().updateProfilePhoto(new RequestUpdateProfilePhoto(guid, path)), this::onProfilePhotoUpdated);
    }

    /**
     * The picker already shows the date; the screen reads the field when saving.
     */
    @Override
    public void onDateSelected(Date date) {
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
