/*
 * Binds FreezeAccountFragment's password layout, action radio group and continue button from the
 * root view by id, and nulls all three on unbind. Every lookup is required and type-checked, so a
 * layout missing any of these ids fails when binding. The binder keeps the fragment only until
 * unbind.
 */
package com.prinotec.havucum.view.freeze_account;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class FreezeAccountFragment_ViewBinding implements Unbinder {
  private FreezeAccountFragment target;

  public FreezeAccountFragment_ViewBinding(FreezeAccountFragment target, View source) {
    this.target = target;

    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edit_current_password, "field 'edtPassword'", TextInputLayout.class);
    target.rdGroupAction = Utils.findRequiredViewAsType(source, R.id.radio_group_action, "field 'rdGroupAction'", RadioGroup.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    FreezeAccountFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.rdGroupAction = null;
    target.btnContinue = null;
  }
}
