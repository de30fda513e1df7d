/*
 * Finds the personal step's five input layouts and its continue button by id and stores them in
 * the fragment's fields. Every lookup is required, so a layout without one of these ids fails at
 * construction. unbind reverses this once; because it nulls target before the fields, a second
 * call throws.
 */
package com.prinotec.havucum.view.register.personel_information;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;

/**
 * Binds the personal details step's fields and continue button by id.
 */
public class PersonelDetailsFragment_ViewBinding implements Unbinder {
  private PersonelDetailsFragment target;

  public PersonelDetailsFragment_ViewBinding(PersonelDetailsFragment target, View source) {
    this.target = target;

    // The field names differ from the ids here, as with edtFirstName on edit_name, so the field is
    // found by the id and not by its name.
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edtFirstName'", TextInputLayout.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'edtLastName'", TextInputLayout.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'edtCity'", TextInputLayout.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
    target.edtGender = Utils.findRequiredViewAsType(source, R.id.edit_gender, "field 'edtGender'", TextInputLayout.class);
    target.edtBirthDate = Utils.findRequiredViewAsType(source, R.id.edit_birth_date, "field 'edtBirthDate'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    PersonelDetailsFragment target = this.target;
    // Rejects a repeated unbind so that clearing happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtCity = null;
    target.btnContinue = null;
    target.edtGender = null;
    target.edtBirthDate = null;
  }
}
