package com.prinotec.havucum.view.edit_profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import r1.a_2;

/**
 * Assigns each annotated view field of EditProfileInfoActivity from the source view by id, and
 * clears them all in unbind.
 */
public class EditProfileInfoActivity_ViewBinding implements Unbinder {
    private EditProfileInfoActivity target;

    /**
     * The activity's view fields are usable only after this constructor has run.
     */
    public EditProfileInfoActivity_ViewBinding(EditProfileInfoActivity target, View source) {
        this.target = target;

        target.ivProfile = a_2.c(source, R.id.image_view_profile, "field 'ivProfile'", AvatarImageView.class);
        target.txtEditProfilePhoto = a_2.c(source, R.id.text_edit_profile_photo, "field 'txtEditProfilePhoto'", TextView.class);
        target.edtUserName = a_2.c(source, R.id.edit_user_name, "field 'edtUserName'", TextInputLayout.class);
        target.edtName = a_2.c(source, R.id.edit_name, "field 'edtName'", TextInputLayout.class);
        target.edtSurname = a_2.c(source, R.id.edit_surname, "field 'edtSurname'", TextInputLayout.class);
        target.edtMail = a_2.c(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
        target.edtPhone = a_2.c(source, R.id.edit_phone, "field 'edtPhone'", TextInputLayout.class);
        target.edtBirthDate = a_2.c(source, R.id.edit_birth_date, "field 'edtBirthDate'", TextInputLayout.class);
        target.edtGender = a_2.c(source, R.id.edit_gender, "field 'edtGender'", TextInputLayout.class);
        target.edtCity = a_2.c(source, R.id.edit_city, "field 'edtCity'", TextInputLayout.class);
        target.edtCounty = a_2.c(source, R.id.edit_county, "field 'edtCounty'", TextInputLayout.class);
    }

    /**
     * May run only once. The target is cleared on the first call, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        final EditProfileInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so any repeat call fails the check above.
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
