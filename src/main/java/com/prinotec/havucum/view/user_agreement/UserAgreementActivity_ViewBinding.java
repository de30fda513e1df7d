/*
 * Binds the agreement text and the continue button into the activity by id and clears them on
 * unbind. A second unbind does nothing, since target is already null.
 */
package com.prinotec.havucum.view.user_agreement;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

/**
 * Binds the agreement text and the continue button by id.
 */
public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;

    public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
        this.target = target;
        target.txtAgreement = Utils.findRequiredViewAsType(source, R.id.text_user_agreement, "field 'txtAgreement'", TextView.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
    }

    @Override
    public void unbind() {
        // Makes repeated unbinds harmless instead of failing.
        if (target == null) {
            return;
        }
        target.txtAgreement = null;
        target.btnContinue = null;
        target = null;
    }
}
