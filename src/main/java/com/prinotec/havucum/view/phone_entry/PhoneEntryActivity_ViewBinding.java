/*
 * Binder for PhoneEntryActivity: the constructor fills edtPhone and btnContinue from source by id
 * and fails if either is missing. unbind nulls both fields and its own reference, and returns
 * quietly if it is called again.
 */
package com.prinotec.havucum.view.phone_entry;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;

/**
 * Binds the phone field and the continue button by id.
 */
public class PhoneEntryActivity_ViewBinding implements Unbinder {
    private PhoneEntryActivity target;

    public PhoneEntryActivity_ViewBinding(PhoneEntryActivity target, View source) {
        this.target = target;
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edtPhone'", TextInputLayout.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.edtPhone = null;
        target.btnContinue = null;
        target = null;
    }
}
