/*
 * View callback through which the survey presenter displays a chosen survey.
 */
package app.survey;

import com.prinotec.havucum.data.entity.data.Survey;

import app.ui.MvpView;

public interface SurveyView extends MvpView {

    void showSurvey(Survey survey);

}
