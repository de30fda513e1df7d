package familylist;

import app.ui.MvpPresenter;

import members.FamilyMemberListener;

/**
 * Also the adapter's row listener; row taps are passed on to the view.
 */
public interface FamilyMemberListPresenter<V extends FamilyMemberListView> extends MvpPresenter<V>, FamilyMemberListener {
    void loadMembers();
}
