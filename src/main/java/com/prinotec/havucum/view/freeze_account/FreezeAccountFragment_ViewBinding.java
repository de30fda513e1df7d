package com.prinotec.havucum.view.freeze_account;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

public class FreezeAccountFragment_ViewBinding implements Unbinder {
  private FreezeAccountFragment target;

  public FreezeAccountFragment_ViewBinding(FreezeAccountFragment target, View source) {
    this.target = target;

    // The password field, action radio group and continue button are written directly from their
    // ids, so none of these fields can be private.
    target.edtPassword = ViewFinder.findViewAsType(source, R.id.edit_current_password, "field 'edtPassword'", TextInputLayout.class);
    target.rdGroupAction = ViewFinder.findViewAsType(source, R.id.radio_group_action, "field 'rdGroupAction'", RadioGroup.class);
    target.btnContinue = ViewFinder.findViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }
}
