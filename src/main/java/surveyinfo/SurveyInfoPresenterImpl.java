/*
 * Starts a survey on the server and then has the view open it. joinSurvey shows progress and sends
 * either the family start request or the user's own start request. Both results end in
 * onSurveyStarted, which hides progress and hands the same Survey to the view; the response value
 * itself is not used.
 */
package surveyinfo;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.request.StartFamilySurveyRequest;
import com.prinotec.havucum.data.request.StartSurveyRequest;
import com.prinotec.havucum.mvp.BasePresenter;

import util.PreferenceStore;

public class SurveyInfoPresenterImpl<V extends SurveyInfoView> extends BasePresenter<V>
        implements SurveyInfoPresenter<V> {

    @Override
    public void joinSurvey(Survey survey, boolean isFamilySurvey) {
        getView().showProgress();
        if (isFamilySurvey) {
            // The family branch takes both guids from the survey itself, so it needs no stored
            // value.
            subscribe(getApiService().startFamilySurvey(new StartFamilySurveyRequest(survey.getFamilyMemberUserGuid(), survey.getUserSurveyGuid())),
                    started -> onSurveyStarted(survey));
        } else {
            PreferenceStore store = new PreferenceStore(getView().getContext());
            // PreferenceStore.get returns null when "key_guid" was never stored, and that null
            // goes into the request unchanged.
            final String guid = store.get("key_guid", String.class);
            subscribe(getApiService().startSurvey(new StartSurveyRequest(guid, survey.getUserSurveyGuid())),
                    started -> onSurveyStarted(survey));
        }
    }

    private void onSurveyStarted(Survey survey) {
        getView().hideProgress();
        getView().startSurvey(survey);
    }

    /**
     * The presenter keeps no state, so restoring does nothing.
     */
    @Override
    protected void onRestoreState(Bundle savedInstanceState) {
    }
}
