package familysurvey;

import com.prinotec.havucum.data.entity.data.FamilySurvey;

import app.list.ItemListener;
import app.ui.MvpPresenter;

/**
 * Presenter of the family-survey page, which also receives the list's row taps.
 */
public interface FamilySurveyListPresenter<V extends FamilySurveyListView> extends MvpPresenter<V>, ItemListener<FamilySurvey> {
}
