/*
 * Lets the injector set the package-visible presenter field on AddEditFamilyMemberActivity from
 * the same package.
 */
package com.prinotec.havucum.view.family_member.add_edit;

import memberedit.AddEditFamilyMemberView;
import memberedit.AddEditFamilyMemberPresenter;

public final class AddEditFamilyMemberPresenterBinder {
    // Assigns the injected presenter to the activity
    public static void setPresenter(AddEditFamilyMemberActivity view, AddEditFamilyMemberPresenter<AddEditFamilyMemberView> presenter) {
        view.presenter = presenter;
    }
}
