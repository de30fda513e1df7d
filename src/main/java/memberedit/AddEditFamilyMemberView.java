package memberedit;

import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.entity.data.FamilyProximity;

import java.util.List;

import app.ui.MvpView;

public interface AddEditFamilyMemberView extends MvpView {
    void onMemberSaved(FamilyMember member);

    /**
     * The server refused the member, e.g. for an e-mail address already in use.
     */
    void showInvalidEmail();

    void showProximities(List<FamilyProximity> proximities);
}
