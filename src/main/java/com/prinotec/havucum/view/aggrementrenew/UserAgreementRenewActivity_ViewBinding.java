/*
 * Finds the agreement screen's text, button and checkbox in the given root view by id and assigns
 * them to the activity's fields; unbind clears those fields again.
 */
package com.prinotec.havucum.view.aggrementrenew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.prinotec.havucum.R;

import butterknife.internal.Utils;

public class UserAgreementRenewActivity_ViewBinding implements Unbinder {
    private UserAgreementRenewActivity target;

    public UserAgreementRenewActivity_ViewBinding(UserAgreementRenewActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if a view is missing or has another type, and the quoted
        // field name goes into that error message.
        target.txtAgreement = Utils.findRequiredViewAsType(source, R.id.text_user_agreement, "field 'txtAgreement'", TextView.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.chck_agreement, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // A second unbind returns here, because the first one cleared target.
        if (target == null) {
            return;
        }
        target.txtAgreement = null;
        target.btnContinue = null;
        target.checkBox = null;
        target = null;
    }
}
