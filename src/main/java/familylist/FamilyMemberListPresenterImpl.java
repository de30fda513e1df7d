/*
 * Loads the family members of the signed-in user and hands them to the view, and routes the
 * adapter's row taps back to the view. The user's guid is read from the preference store under the
 * key that login stores it under. No state is kept, so saving and restoring do nothing.
 */
package familylist;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.mvp.BasePresenter;

import java.util.List;

import util.PreferenceStore;

public class FamilyMemberListPresenterImpl<V extends FamilyMemberListView> extends BasePresenter<V>
        implements FamilyMemberListPresenter<V> {

    private void onMembersLoaded(List<FamilyMember> members) {
        getView().hideProgress();
        getView().showMembers(members);
    }

    /**
     * The members of the stored user, read by its "key_guid".
     */
    @Override
    public void loadMembers() {
        // Progress stays visible until onMembersLoaded hides it.
        getView().showProgress();

        // A store is built from the view's context on each load, so a view must be attached before
        // calling.
        PreferenceStore store = new PreferenceStore(getView().getContext());
        String guid = store.get("key_guid", String.class);

        subscribe(getApiService().getFamilyMembers(guid), this::onMembersLoaded);
    }

    @Override
    public void onMemberClicked(FamilyMember member) {
        // A row tap is handed to the view unchanged.
        getView().onMemberClick(member);
    }

    @Override
    public void onMemberActionClicked(FamilyMember member) {
        // The row's action button opens the SES survey for that member.
        getView().openSes(member);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
