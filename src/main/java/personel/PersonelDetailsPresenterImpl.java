/*
 * Presenter of the personal details step. It loads the city list for the view, showing progress
 * until the list arrives, and takes no action on picked birth dates.
 */
package personel;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.City;
import com.prinotec.havucum.mvp.BasePresenter;

import java.util.Date;
import java.util.List;

public class PersonelDetailsPresenterImpl<V extends PersonelView> extends BasePresenter<V> implements PersonelPresenter<V> {

    @Override
    public void loadCities() {
        getView().showProgress();
        subscribe(getApiService().getCities(), cities -> showCities(cities));
    }

    /**
     * Runs when the list arrives; progress is hidden before the cities are handed over.
     */
    private void showCities(List<City> cities) {
        getView().hideProgress();
        getView().showCities(cities);
    }

    /**
     * The picked date is already written into the field, which the screen reads on submit.
     */
    @Override
    public void onDateSelected(Date date) {

    }

    /**
     * The presenter holds no state, so nothing needs restoring.
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
