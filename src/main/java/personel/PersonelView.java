package personel;

import com.prinotec.havucum.data.entity.data.City;

import java.util.List;

import app.ui.MvpView;

/**
 * Personal details step: shows the cities to pick from.
 */
public interface PersonelView extends MvpView {
    void showCities(List<City> cities);
}
