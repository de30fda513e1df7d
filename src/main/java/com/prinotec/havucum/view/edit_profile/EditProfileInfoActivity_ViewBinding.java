/*
 * Connects EditProfileInfoActivity's annotated view fields to the views in its layout and clears
 * them again. The constructor looks up each view by its resource ID in the given root and assigns
 * it to the matching field; unbind nulls the same fields so the activity keeps no view references.
 * The two sides must stay in step with the activity's fields and layout IDs.
 */
package com.prinotec.havucum.view.edit_profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class EditProfileInfoActivity_ViewBinding implements Unbinder {
    private EditProfileInfoActivity target;

    /**
     * findRequiredViewAsType fails with a message naming the field when an ID is missing from the
     * layout or the view has a different type, so a layout mismatch shows up at bind time rather
     * than later as a null field.
     */
    public EditProfileInfoActivity_ViewBinding(EditProfileInfoActivity target, View source) {
        this.target = target;

        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.image_view_profile, "field 'ivProfile'", AvatarImageView.class);
        target.txtEditProfilePhoto = Utils.findRequiredViewAsType(source, R.id.text_edit_profile_photo, "field 'txtEditProfilePhoto'", TextView.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edtUserName'", TextInputLayout.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edtName'", TextInputLayout.class);
        target.edtSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'edtSurname'", TextInputLayout.class);
        target.edtMail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edtPhone'", TextInputLayout.class);
        target.edtBirthDate = Utils.findRequiredViewAsType(source, R.id.edit_birth_date, "field 'edtBirthDate'", TextInputLayout.class);
        target.edtGender = Utils.findRequiredViewAsType(source, R.id.edit_gender, "field 'edtGender'", TextInputLayout.class);
        target.edtCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'edtCity'", TextInputLayout.class);
        target.edtCounty = Utils.findRequiredViewAsType(source, R.id.edit_county, "field 'edtCounty'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws IllegalStateException, so a binding
        // can be cleared only once.
        final EditProfileInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first so that any later unbind call hits the check above; then every
        // field set in the constructor is nulled.
        this.target = null;
        target.ivProfile = null;
        target.txtEditProfilePhoto = null;
        target.edtUserName = null;
        target.edtName = null;
        target.edtSurname = null;
        target.edtMail = null;
        target.edtPhone = null;
        target.edtBirthDate = null;
        target.edtGender = null;
        target.edtCity = null;
        target.edtCounty = null;
    }
}
