package com.prinotec.havucum.view.family_member.add_edit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewUtils;

/**
 * Assigns each bound field of the activity from source by view id and expected view class.
 */
public class AddEditFamilyMemberActivity_ViewBinding implements Unbinder {
    private AddEditFamilyMemberActivity target;

    public AddEditFamilyMemberActivity_ViewBinding(AddEditFamilyMemberActivity target, View source) {
        this.target = target;

        target.edtName = ViewUtils.findRequiredView(source, R.id.edit_name, "field 'edtName'", TextInputLayout.class);
        target.edtSurname = ViewUtils.findRequiredView(source, R.id.edit_surname, "field 'edtSurname'", TextInputLayout.class);
        target.edtMail = ViewUtils.findRequiredView(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
        target.edtPhone = ViewUtils.findRequiredView(source, R.id.edit_phone, "field 'edtPhone'", TextInputLayout.class);
        target.edtTckn = ViewUtils.findRequiredView(source, R.id.edit_tckn, "field 'edtTckn'", TextInputLayout.class);
        target.edtProximty = ViewUtils.findRequiredView(source, R.id.edit_family_proximity, "field 'edtProximty'", TextInputLayout.class);
        target.layoutProximty = ViewUtils.findRequiredView(source, R.id.layout_family_proximity, "field 'layoutProximty'", FrameLayout.class);
        target.edtBirthDate = ViewUtils.findRequiredView(source, R.id.edit_birth_date, "field 'edtBirthDate'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Only the activity reference is dropped. The view fields stay assigned.
        this.target = null;
    }
}
