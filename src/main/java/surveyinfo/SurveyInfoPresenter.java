package surveyinfo;

import com.prinotec.havucum.data.entity.data.Survey;

import app.ui.MvpPresenter;

/**
 * Presenter of the survey info screen.
 */
public interface SurveyInfoPresenter<V extends SurveyInfoView> extends MvpPresenter<V> {

    /**
     * Starts the survey for the user, or for the family member it belongs to when isFamilySurvey is
     * true.
     */
    void joinSurvey(Survey survey, boolean isFamilySurvey);
}
