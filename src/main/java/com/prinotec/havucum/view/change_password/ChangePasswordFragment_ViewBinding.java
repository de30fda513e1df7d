/*
 * Looks up each required view of ChangePasswordFragment by its ID and stores it, cast, in the
 * matching fragment field. The field description string goes into the exception thrown when a view
 * is missing or has the wrong type. unbind nulls those fields and forgets the target, so later
 * calls do nothing.
 */
package com.prinotec.havucum.view.change_password;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
        this.target = target;

        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edit_current_password, "field 'edtPassword'", TextInputLayout.class);
        target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'edtNewPassword'", TextInputLayout.class);
        target.edtNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.edit_new_password_repeat, "field 'edtNewPasswordRepeat'", TextInputLayout.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind call finds the target already cleared and returns without touching the
        // fragment.
        if (target == null) {
            return;
        }
        this.target = null;

        target.edtPassword = null;
        target.edtNewPassword = null;
        target.edtNewPasswordRepeat = null;
        target.btnContinue = null;
    }

}
