/*
 * Fills the activity's continue button and code field from the source view, and empties them on
 * unbind. Unlike the register bindings, a repeated unbind returns quietly instead of throwing.
 */
package com.prinotec.havucum.view.toslaCode;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;

/**
 * Binds the code field and the continue button by id.
 */
public class ToslaCodeActivity_ViewBinding implements Unbinder {
    private ToslaCodeActivity target;

    public ToslaCodeActivity_ViewBinding(ToslaCodeActivity target, View source) {
        this.target = target;
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
        target.edtToslaCode = Utils.findRequiredViewAsType(source, R.id.edit_tosla_code, "field 'edtToslaCode'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Target is null after the first unbind, which makes later calls no-ops.
        if (target == null) {
            return;
        }
        target.btnContinue = null;
        target.edtToslaCode = null;
        // Dropped after the fields so the guard above catches the next call.
        target = null;
    }
}
