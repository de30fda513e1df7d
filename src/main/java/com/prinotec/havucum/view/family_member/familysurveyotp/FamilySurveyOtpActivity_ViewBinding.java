/*
 * Looks up each view that FamilySurveyOtpActivity marks with @BindView in the given root and
 * assigns it to the matching field; ButterKnife.bind finds this class by the target class's name.
 * Every lookup is required, so a missing id or a view of the wrong type fails during binding with
 * an error that names the field. unbind clears all the fields and may run only once.
 */
package com.prinotec.havucum.view.family_member.familysurveyotp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.TimeProgressBar.TimeProgressBar;

import butterknife.internal.Utils;

public class FamilySurveyOtpActivity_ViewBinding implements Unbinder {
  private FamilySurveyOtpActivity target;

  public FamilySurveyOtpActivity_ViewBinding(FamilySurveyOtpActivity target, View source) {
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
  @CallSuper
  public void unbind() {
    FamilySurveyOtpActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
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
