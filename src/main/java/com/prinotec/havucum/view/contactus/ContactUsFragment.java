/*
 * Runs a contact form with two modes chosen by the tab. Position 0 is an individual, who gives a
 * name; any other position is a company, with a company name and an authorized person. Every input
 * change and the robot checkbox go through updateSendButtonState, which gates the send button.
 * Sending builds a ContactUsRequest for the current mode and hands it to the presenter. When the
 * presenter reports success through showSuccess, a confirmation dialog appears; its button goes
 * back. The stored user's name and email fill the fields when the view is bound.
 */
package com.prinotec.havucum.view.contactus;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import contactus.ContactUsPresenter;
import contactus.ContactUsView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.enums.WebViewType;
import com.prinotec.havucum.data.request.ContactUsRequest;
import com.prinotec.havucum.view.faq.FaqFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.di.component.ScreenInjector;

import watcher.SimpleTextWatcher;

import java.util.Objects;

import util.DialogUtils;
import util.StringUtils;

import app.ui.BaseFragment;

public class ContactUsFragment extends BaseFragment
        implements ContactUsView {

    @BindView(R.id.tab_layout)
    protected TabLayout tab;
    @BindView(R.id.edit_name_surname)
    protected TextInputLayout edtName;
    @BindView(R.id.layout_company)
    protected RelativeLayout layoutCompany;
    @BindView(R.id.edit_company_name)
    protected TextInputLayout edtCompanyName;
    @BindView(R.id.edit_auth_person)
    protected TextInputLayout edtAuthPerson;
    @BindView(R.id.edit_email)
    protected TextInputLayout edtMail;
    @BindView(R.id.edit_subject)
    protected TextInputLayout edtSubject;
    @BindView(R.id.edit_message)
    protected TextInputLayout edtMessage;
    @BindView(R.id.check_not_a_robot)
    protected CheckBox chckNotARobot;
    @BindView(R.id.button_send)
    protected Button btnSend;

    @BindView(R.id.text_faq)
    protected TextView txtFaq;

    protected ContactUsPresenter<ContactUsView> presenter;

    /**
     * Shared by all six text fields, so any edit rechecks the whole form, including fields on the
     * hidden tab.
     */
    private final SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            updateSendButtonState();
        }
    };

    private void updateSendButtonState() {
        // These rules hold for both modes: the email must pass StringUtils.isValidEmail, the
        // message and subject need at least 3 characters each, and the robot box must be ticked.
        // Lengths are counted on the raw text, before submitRequest trims it, so spaces count. For
        // example, "Hi!" passes as a subject but "Hi" does not.
        boolean enabled = StringUtils.isValidEmail(edtMail.getEditText().getText().toString())
                && edtMessage.getEditText().getText().length() > 2
                && edtSubject.getEditText().getText().length() > 2
                && chckNotARobot.isChecked();
        // The mode check runs only when the common checks passed. The else belongs to the inner
        // if. On tab 0 the name needs at least 5 characters; otherwise the company name and the
        // authorized person need at least 2 each.
        if (enabled)
            if (tab.getSelectedTabPosition() == 0) {
                enabled &= edtName.getEditText().getText().length() > 4;
            } else {
                enabled &= edtCompanyName.getEditText().getText().length() > 1
                        && edtAuthPerson.getEditText().getText().length() > 1;
            }
        btnSend.setEnabled(enabled);
    }

    private void onFaqClick(View v) {
        showChildFragment(new FaqFragment());
    }

    private void onRobotCheckChanged(CompoundButton btn, boolean isChecked) {
        updateSendButtonState();
    }

    private void onSendClick(View v) {
        submitRequest();
    }

    private void closeScreen() {
        // Goes back through the hosting activity, which leaves this screen after a successful
        // send.
        getActivity().onBackPressed();
    }

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    private void submitRequest() {
        ContactUsRequest request = new ContactUsRequest();
        request.setEmail(edtMail.getEditText().getText().toString().trim());
        request.setMessage(edtMessage.getEditText().getText().toString().trim());
        request.setSubject(edtSubject.getEditText().getText().toString().trim());

        // Tab 0 sends the name as fullName and marks the request individual. The other tab sends
        // the company name, sends the authorized person as fullName, and marks the request
        // corporate.
        if (tab.getSelectedTabPosition() == 0) {
            request.setFullName(edtName.getEditText().getText().toString().trim());
            request.setIndividual(true);
        } else {
            request.setCompanyName(edtCompanyName.getEditText().getText().toString().trim());
            request.setFullName(edtAuthPerson.getEditText().getText().toString().trim());
            request.setCorporate(true);
        }
        presenter.sendRequest(request);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);

        txtFaq.setOnClickListener(this::onFaqClick);

        // When the position is 0 the name field shows and the company layout hides, and the reverse
        // otherwise. The robot box is unticked, so it has to be ticked again after each switch.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                layoutCompany.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
                edtName.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);

                chckNotARobot.setChecked(false);
                updateSendButtonState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // requireNonNull makes binding fail at once if a TextInputLayout has no EditText, rather
        // than failing later inside the watcher.
        Objects.requireNonNull(edtName.getEditText()).addTextChangedListener(inputWatcher);
        Objects.requireNonNull(edtAuthPerson.getEditText()).addTextChangedListener(inputWatcher);
        Objects.requireNonNull(edtCompanyName.getEditText()).addTextChangedListener(inputWatcher);
        Objects.requireNonNull(edtSubject.getEditText()).addTextChangedListener(inputWatcher);
        Objects.requireNonNull(edtMessage.getEditText()).addTextChangedListener(inputWatcher);
        Objects.requireNonNull(edtMail.getEditText()).addTextChangedListener(inputWatcher);

        chckNotARobot.setOnCheckedChangeListener(this::onRobotCheckChanged);
        btnSend.setOnClickListener(this::onSendClick);

        // The email can't be typed into, so its value comes only from the stored user below.
        edtMail.getEditText().setFocusable(false);
        edtMail.getEditText().setCursorVisible(false);
        User user = User.getUser(getContext());
        if (user != null) {
            // Both name fields get the same full name, so whichever tab is picked starts filled.
            // Each setText fires inputWatcher, so the button state is refreshed.
            edtName.getEditText().setText(user.getFullname());
            edtAuthPerson.getEditText().setText(user.getFullname());
            edtMail.getEditText().setText(user.getEmail());
            // With a confirmed identity, only the individual name field is locked; the
            // authorized-person field stays editable.
            if (user.isTcknConfirmed()) {
                edtName.getEditText().setFocusable(false);
                edtName.getEditText().setCursorVisible(false);
            }
        }
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectContactUsFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_contact_us);
    }

    @Override
    public void showSuccess() {
        // closeScreen is passed as the confirm action, so closing the dialog leaves the screen.
        DialogUtils.showConfirm(getContext(), getString(R.string.str_contact_us_success_message), getString(R.string.str_ok), this::closeScreen);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_contact_us;
    }
}
