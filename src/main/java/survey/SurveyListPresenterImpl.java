/*
 * Presents surveys and the user profile to a SurveyListView. Each request reads the user guid from
 * PreferenceStore under "key_guid", calls the inherited API service and passes the response to a
 * handler method that updates the view. loadSurveys starts the plain survey list request and then
 * the family survey request. Every method needs an attached view, since getView() is used without
 * a null check.
 */
package survey;

import android.os.Bundle;

import com.prinotec.havucum.data.base.ApiError;
import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.FamilySurveyListResponse;
import com.prinotec.havucum.data.entity.data.ProfileResponse;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.data.SurveyListResponse;
import com.prinotec.havucum.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import util.PreferenceStore;
import util.StringUtils;

public class SurveyListPresenterImpl<V extends SurveyListView> extends BasePresenter<V> implements SurveyListPresenter<V> {

    private void loadFamilySurveys() {

        PreferenceStore store  = new PreferenceStore(getView().getContext());
        final String guid = store.get("key_guid", String.class);

        subscribeWithCallbacks(getApiService().getFamilySurveys(guid),
                familyResponses -> handleFamilySurveys(familyResponses),
                apiError -> { handleError(apiError); },
                () -> {});
    }

    private void loadSurveyList() {

        PreferenceStore store  = new PreferenceStore(getView().getContext());
        final String guid = store.get("key_guid", String.class);

        subscribe(getApiService().getSurveys(guid), surveyListResponse -> {
            handleSurveyList(surveyListResponse);
        });

    }

    private void handleFamilySurveys(List<FamilySurveyListResponse> response) {
        publishFamilySurveys(response);
    }

    /**
     * The error details are ignored: the view gets null for both lists, exactly as for an empty
     * family response, so it cannot tell the two cases apart.
     */
    private void handleError(ApiError error) {
        getView().showFamilySurveys(null, null);
    }

    private void handleSurveyList(SurveyListResponse response) {
        getView().showSurveyResponse(response.getSurveyResponse());
    }

    private void handleProfile(ProfileResponse response) {
        PreferenceStore store  = new PreferenceStore(getView().getContext());
        // The user is saved before onProfileLoaded is called, so the view can already read it from
        // the store inside that callback.
        store.put("user", response.getUser());

        getView().onProfileLoaded();
    }

    /**
     * Flattens every family's lists. Active surveys are tagged with their family through
     * setFamilyInfo before being added, while missed surveys are added as they are. Families
     * without a survey response, and null lists, are skipped. For example, family A with two
     * active and one missed survey, plus family B with no response, give two active and one
     * missed.
     */
    private void publishFamilySurveys(List<FamilySurveyListResponse> responses) {
        if (StringUtils.isEmpty(responses)) {
            getView().showFamilySurveys(null, null);
            return;
        }

        ArrayList<FamilySurvey> activeSurveys = new ArrayList<>();
        ArrayList<Survey> missedSurveys = new ArrayList<>();
        for(FamilySurveyListResponse response : responses) {
            if (response.getSurveyResponse() == null) {
                continue;
            }
            List<FamilySurvey> activeList = response.getSurveyResponse().getActiveSurveyList();
            if (activeList != null) {
                for (FamilySurvey survey : activeList) {
                    survey.setFamilyInfo(response);
                    activeSurveys.add(survey);
                }
            }
            List<Survey> missedList = response.getSurveyResponse().getMissedSurveyList();
            if (missedList != null) {
                missedSurveys.addAll(missedList);
            }
        }
        getView().showFamilySurveys(activeSurveys, missedSurveys);
    }



    /*
       External Interface Implementation
     */
    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void loadProfile() {
        PreferenceStore store  = new PreferenceStore(getView().getContext());
        final String guid = store.get("key_guid", String.class);

        subscribe(getApiService().getProfile(guid), profileResponse -> {
            handleProfile(profileResponse);
        });
    }

    @Override
    public void loadSurveys() {
        this.loadSurveyList();
        this.loadFamilySurveys();
    }

    @Override
    public void detachView() {
        super.detachView();
    }


}
