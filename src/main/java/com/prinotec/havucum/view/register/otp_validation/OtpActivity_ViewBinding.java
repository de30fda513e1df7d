/*
 * Finds each view that OtpActivity marks for binding in the given root and stores it in the
 * matching field; unbind nulls those fields again. Each lookup fails when the id is missing or the
 * view has another type, and the quoted field name goes into the failure message. The target
 * reference is cleared on the first unbind, so a second call throws.
 */
package com.prinotec.havucum.view.register.otp_validation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.TimeProgressBar.TimeProgressBar;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  public OtpActivity_ViewBinding(OtpActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.count_fown_progress_bar, "field 'progressBar'", TimeProgressBar.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edit_otp_1, "field 'edt1'", EditText.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edit_otp_2, "field 'edt2'", EditText.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edit_otp_3, "field 'edt3'", EditText.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edit_otp_4, "field 'edt4'", EditText.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edit_otp_5, "field 'edt5'", EditText.class);
    target.edt6 = Utils.findRequiredViewAsType(source, R.id.edit_otp_6, "field 'edt6'", EditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.edt1 = null;
    target.edt2 = null;
    target.edt3 = null;
    target.edt4 = null;
    target.edt5 = null;
    target.edt6 = null;
    target.btnContinue = null;
  }
}
