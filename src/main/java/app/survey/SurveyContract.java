/*
 * Survey presenter contract that also receives item events for Survey entries.
 */
package app.survey;

import com.prinotec.havucum.data.entity.data.Survey;

import app.list.ItemListener;
import app.ui.MvpPresenter;

public interface SurveyContract<V extends SurveyView> extends MvpPresenter<V>, ItemListener<Survey> {

}
