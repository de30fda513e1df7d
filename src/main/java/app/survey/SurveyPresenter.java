/*
 * Forwards a chosen survey to the attached view for display; saving and restoring state do
 * nothing.
 */
package app.survey;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.mvp.BasePresenter;

public class SurveyPresenter<V extends SurveyView> extends BasePresenter<V> implements SurveyContract<V> {

    @Override
    public void loadSurvey(Survey data, int position) {
        // With no view attached, the survey is dropped rather than dereferencing null.
        if (getView() == null) {
            return;
        }
        getView().showSurvey(data);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
