package familyses;

import com.prinotec.havucum.data.entity.data.FamilyMember;

import app.ui.MvpView;

public interface FamilySesView extends MvpView {
    void loadUrl(String url);

    /**
     * familyMember is the member as the server returns it after the survey is saved.
     */
    void finishWithResult(FamilyMember familyMember);
}
