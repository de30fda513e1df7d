/*
 * Binds the progress bar, the six digit fields and the continue button of FamilyOtpActivity to
 * views in the inflated layout by id. Each lookup is required and cast to the named type. The
 * quoted field name describes a missing view. unbind only releases the activity reference.
 */
package com.prinotec.havucum.view.family_member.familiyotp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.TimeProgressBar.TimeProgressBar;

import butterknife.internal.Utils;

public class FamilyOtpActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind has something to clear; the bound views are stored in the activity's own
     * fields.
     */
    private FamilyOtpActivity target;

    /**
     * The digit fields are bound in order 1 to 6, matching the focus chain the activity's text
     * watchers follow.
     */
    public FamilyOtpActivity_ViewBinding(FamilyOtpActivity target, View source) {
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
        // Leaves the activity's view fields set; only this binding's reference is dropped.
        this.target = null;
    }
}
