package surveyinfo;

import com.prinotec.havucum.data.entity.data.Survey;

import app.ui.MvpView;

public interface SurveyInfoView extends MvpView {

    /**
     * Opens the survey once the server has started it for the user.
     */
    void startSurvey(Survey survey);
}
