/*
 * ButterKnife binder for the payment form. Every lookup must succeed when the binder is
 * constructed, and the binder holds the fragment reference until unbind, which may run only once.
 */
package com.prinotec.havucum.view.paymentinformation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the payment form's views onto the fragment's fields by id and clears them on unbind.
 */
public class PaymentInformationFragment_ViewBinding implements Unbinder {
  private PaymentInformationFragment target;

  public PaymentInformationFragment_ViewBinding(PaymentInformationFragment target, View source) {
    this.target = target;

    // Each id must be found in source with the given type, or construction fails with an exception
    // that names the field.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edtName'", TextInputLayout.class);
    target.edtSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'edtSurname'", TextInputLayout.class);
    target.edtBirthYear = Utils.findRequiredViewAsType(source, R.id.edit_birth_year, "field 'edtBirthYear'", TextInputLayout.class);
    target.edtTckn = Utils.findRequiredViewAsType(source, R.id.edit_tckn, "field 'edtTckn'", TextInputLayout.class);
    target.edtPaymentType = Utils.findRequiredViewAsType(source, R.id.edit_payment_type, "field 'edtPaymentType'", TextInputLayout.class);
    target.edtPaymentValue = Utils.findRequiredViewAsType(source, R.id.edit_payment_value, "field 'edtPaymentValue'", TextInputLayout.class);
    target.txtPaymentRule = Utils.findRequiredViewAsType(source, R.id.text_payment_rule, "field 'txtPaymentRule'", TextView.class);
    target.chkPrivacy = Utils.findRequiredViewAsType(source, R.id.check_privacy, "field 'chkPrivacy'", CheckBox.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and cleared before the fields are, so a second unbind hits the check
    // and throws instead of running again.
    PaymentInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, so the fragment holds no view after unbind.
    target.edtName = null;
    target.edtSurname = null;
    target.edtBirthYear = null;
    target.edtTckn = null;
    target.edtPaymentType = null;
    target.edtPaymentValue = null;
    target.txtPaymentRule = null;
    target.chkPrivacy = null;
    target.btnContinue = null;
  }
}
