/*
 * Looks up the account step's five input layouts and its continue button in the inflated view and
 * writes them straight into the fragment's fields. The constructor must run after the layout is
 * inflated, since every id is required. unbind nulls the same fields again and may run only once
 * per binding: it clears target first, so a second call throws.
 */
package com.prinotec.havucum.view.register.account_information;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;

/**
 * Binds the account information step's fields and continue button by id.
 */
public class AccountInformationFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private AccountInformationFragment target;

  public AccountInformationFragment_ViewBinding(AccountInformationFragment target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has another type, and the message names the field.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edtUserName'", TextInputLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edtEmail'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edtPassword'", TextInputLayout.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edtPhone'", TextInputLayout.class);
    target.edtReferenceCode = Utils.findRequiredViewAsType(source, R.id.edit_reference_code, "field 'edtReferenceCode'", TextInputLayout.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    AccountInformationFragment target = this.target;
    // Throwing here makes a double unbind visible instead of silently repeating the clearing
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.edtPhone = null;
    target.edtReferenceCode = null;
    target.btnContinue = null;
  }
}
