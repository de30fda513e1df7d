/*
 * Assigns the given presenter to the fragment's package-visible field, and this is how
 * FamilyMemberListFragment gets its presenter.
 */
package com.prinotec.havucum.view.family_member.list;

import familylist.FamilyMemberListPresenter;
import familylist.FamilyMemberListView;

public final class FamilyMemberListPresenterBinder {

    public static void injectPresenter(FamilyMemberListFragment target,
                                       FamilyMemberListPresenter<FamilyMemberListView> presenter
                                       ) {
        target.presenter = presenter;
    }

}
