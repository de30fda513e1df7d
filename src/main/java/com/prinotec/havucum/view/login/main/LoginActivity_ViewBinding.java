/*
 * ButterKnife binder: the constructor looks up each view in source by id and writes it straight
 * into LoginActivity's fields, which therefore must not be private. unbind clears those fields
 * again.
 */
package com.prinotec.havucum.view.login.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;

/**
 * Binds the login fields and buttons by id.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view has another type.
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edtUserName'", TextInputLayout.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edtPassword'", TextInputLayout.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
        target.txtForgotPassword = Utils.findRequiredViewAsType(source, R.id.text_forgot_password, "field 'txtForgotPassword'", TextView.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'btnRegister'", Button.class);
    }

    @Override
    public void unbind() {
        // target is nulled last, so a second unbind returns here without touching the activity.
        if (target == null) {
            return;
        }
        target.edtUserName = null;
        target.edtPassword = null;
        target.btnContinue = null;
        target.txtForgotPassword = null;
        target.btnRegister = null;
        target = null;
    }
}
