/*
 * Finds all eleven views of ContactUsFragment by ID and stores each one, cast, in the matching
 * field of the fragment. These cover the tab strip, the text inputs, the company layout, the robot
 * checkbox, the send button and the FAQ link. unbind reverses this by nulling every field and the
 * stored target. The fragment calls ButterKnife.bind in bindViews, which creates this binding, so
 * the fields are usable only after that call and until unbind.
 */
package com.prinotec.havucum.view.contactus;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the layout or the view has another type.
        // The quoted field description becomes part of that exception's message.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edit_name_surname, "field 'edtName'", TextInputLayout.class);
        target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layoutCompany'", RelativeLayout.class);
        target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'edtCompanyName'", TextInputLayout.class);
        target.edtAuthPerson = Utils.findRequiredViewAsType(source, R.id.edit_auth_person, "field 'edtAuthPerson'", TextInputLayout.class);
        target.edtMail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edtMail'", TextInputLayout.class);
        target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edit_subject, "field 'edtSubject'", TextInputLayout.class);
        target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'edtMessage'", TextInputLayout.class);
        target.chckNotARobot = Utils.findRequiredViewAsType(source, R.id.check_not_a_robot, "field 'chckNotARobot'", CheckBox.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.button_send, "field 'btnSend'", Button.class);
        target.txtFaq = Utils.findRequiredViewAsType(source, R.id.text_faq, "field 'txtFaq'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactUsFragment target = this.target;
        if (target == null) {
            return;
        }
        // The target is cleared before the fields, so a second unbind returns at the null check
        // above.
        this.target = null;

        target.tab = null;
        target.edtName = null;
        target.layoutCompany = null;
        target.edtCompanyName = null;
        target.edtAuthPerson = null;
        target.edtMail = null;
        target.edtSubject = null;
        target.edtMessage = null;
        target.chckNotARobot = null;
        target.btnSend = null;
        target.txtFaq = null;
    }
}
