/*
 * Binds SettingsFragment's seven view fields from a root view and clears them again on unbind. The
 * constructor looks up each id in source and casts the view to the field's type. unbind nulls the
 * same seven fields and drops the target.
 */
package com.prinotec.havucum.view.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, naming the field in the message, so a layout mismatch surfaces at bind time.
        target.layoutChangePassword =
                Utils.findRequiredViewAsType(source, R.id.layout_change_password, "field 'layoutChangePassword'",
                        LinearLayout.class);
        target.layoutFreezeAccount =
                Utils.findRequiredViewAsType(source, R.id.layout_freeze_account, "field 'layoutFreezeAccount'",
                        LinearLayout.class);
        target.layoutUserAgreement =
                Utils.findRequiredViewAsType(source, R.id.layout_user_agreement, "field 'layoutUserAgreement'",
                        LinearLayout.class);
        target.switchMail =
                Utils.findRequiredViewAsType(source, R.id.switch_email_notif, "field 'switchMail'",
                        SwitchCompat.class);
        target.switchPush =
                Utils.findRequiredViewAsType(source, R.id.switch_push_notif, "field 'switchPush'",
                        SwitchCompat.class);
        target.switchWhatsApp =
                Utils.findRequiredViewAsType(source, R.id.switch_whatsapp, "field 'switchWhatsApp'",
                        SwitchCompat.class);
        target.switchSms =
                Utils.findRequiredViewAsType(source, R.id.switch_sms, "field 'switchSms'", SwitchCompat.class);
    }

    @Override public void unbind() {
        SettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws instead of running twice.
        this.target = null;

        target.layoutChangePassword = null;
        target.layoutFreezeAccount = null;
        target.layoutUserAgreement = null;
        target.switchMail = null;
        target.switchPush = null;
        target.switchWhatsApp = null;
        target.switchSms = null;
    }
}
