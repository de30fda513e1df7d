/*
 * Fetches the SES survey address for the view to open, and later saves the member edit built from
 * the answers. Each call shows progress and hides it in its own success handler; a save ends the
 * screen with the member the server returns.
 */
package familyses;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.request.EditFamilyMemberRequest;
import com.prinotec.havucum.mvp.BasePresenter;
import com.prinotec.havucum.network.response.SesSurveyUrlResponse;

public class FamilySesPresenterImpl<V extends FamilySesView> extends BasePresenter<V>
        implements FamilySesPresenter<V> {

    private void onSurveyUrlLoaded(SesSurveyUrlResponse response) {
        getView().hideProgress();
        // Only the URL is used from the response; the view loads it.
        getView().loadUrl(response.getSurveyUrl());
    }

    private void onSurveyResultSaved(FamilyMember member) {
        getView().hideProgress();
        getView().finishWithResult(member);
    }

    @Override
    public void loadSurvey() {
        getView().showProgress();
        subscribe(getApiService().getSesSurveyUrl(), this::onSurveyUrlLoaded);
    }

    @Override
    public void saveSurveyResult(EditFamilyMemberRequest request) {
        getView().showProgress();
        // The reply is the updated member, which finishFinishWithResult passes back to the caller.
        subscribe(getApiService().editFamilyMember(request), this::onSurveyResultSaved);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
