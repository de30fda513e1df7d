package com.prinotec.havucum.view.forgetMail;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Fields are written directly from R.id.edit_email and R.id.button_continue, so they cannot be
    // private.
    target.edtMail = ViewFinder.findViewAsType(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
    target.btnContinue = ViewFinder.findViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }
}
