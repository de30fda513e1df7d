package familysurvey;

import com.prinotec.havucum.data.entity.data.FamilySurvey;

import app.ui.MvpView;

public interface FamilySurveyListView extends MvpView {

    /**
     * Opens the family survey the user tapped.
     */
    void onSurveyClick(FamilySurvey familySurvey);
}
