/*
 * Binds ForgetPasswordActivity's email input layout and continue button from the root view by id
 * and nulls both on unbind. A missing id or a view of the wrong type fails at bind time, since
 * both lookups are required.
 */
package com.prinotec.havucum.view.forgetMail;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.edtMail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMail = null;
    target.btnContinue = null;
  }
}
