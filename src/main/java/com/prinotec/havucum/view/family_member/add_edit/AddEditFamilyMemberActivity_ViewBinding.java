/*
 * Binds each view field of AddEditFamilyMemberActivity to the view with the matching id in the
 * inflated layout. findRequiredViewAsType looks up the id in source and casts the view to the
 * given type. The quoted field name is used to describe a missing view. unbind only drops the
 * reference to the activity; the fields keep their views.
 */
package com.prinotec.havucum.view.family_member.add_edit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class AddEditFamilyMemberActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can release it; the constructor writes straight into the activity's
     * fields.
     */
    private AddEditFamilyMemberActivity target;

    /**
     * Every lookup is required, so each id must exist in the layout with a matching type.
     */
    public AddEditFamilyMemberActivity_ViewBinding(AddEditFamilyMemberActivity target, View source) {
        this.target = target;

        target.edtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edtName'", TextInputLayout.class);
        target.edtSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'edtSurname'", TextInputLayout.class);
        target.edtMail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edtPhone'", TextInputLayout.class);
        target.edtTckn = Utils.findRequiredViewAsType(source, R.id.edit_tckn, "field 'edtTckn'", TextInputLayout.class);
        target.edtProximity = Utils.findRequiredViewAsType(source, R.id.edit_family_proximity, "field 'edtProximity'", TextInputLayout.class);
        target.layoutProximity = Utils.findRequiredViewAsType(source, R.id.layout_family_proximity, "field 'layoutProximity'", FrameLayout.class);
        target.edtBirthDate = Utils.findRequiredViewAsType(source, R.id.edit_birth_date, "field 'edtBirthDate'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Nulls only this reference and leaves the activity's fields as they are.
        this.target = null;
    }
}
