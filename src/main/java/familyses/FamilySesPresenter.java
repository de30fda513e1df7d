package familyses;

import com.prinotec.havucum.data.request.EditFamilyMemberRequest;

import app.ui.MvpPresenter;

/**
 * Loads the SES survey page and saves the answers it hands back.
 */
public interface FamilySesPresenter<V extends FamilySesView> extends MvpPresenter<V> {
    void loadSurvey();

    void saveSurveyResult(EditFamilyMemberRequest request);
}
