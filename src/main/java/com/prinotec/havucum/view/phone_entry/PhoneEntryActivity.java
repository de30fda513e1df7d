/*
 * Phone number screen on BaseActivity. initViews makes the field numeric and adds a watcher that
 * reformats the input and keeps continue enabled only at ten digits. Continue also requires the
 * digits to start with 5; it then stores the formatted number through the presenter and opens
 * OtpActivity. setupData, saveState and releaseResources attach the presenter, save its state and
 * detach it.
 */
package com.prinotec.havucum.view.phone_entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;
import com.prinotec.havucum.view.register.otp_validation.OtpActivity;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;

import phoneentry.PhoneEntryPresenter;

import util.StringUtils;

import watcher.SimpleTextWatcher;

/**
 * Asks for the mobile number that is not confirmed yet, then opens the OTP screen, which sends the
 * code to it.
 */
public class PhoneEntryActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    protected TextInputLayout edtPhone;
    @BindView(R.id.button_continue)
    protected Button btnContinue;

    PhoneEntryPresenter<Object> presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, PhoneEntryActivity.class);
    }

    // Reformats the number while typing, as on the family member form, and enables continue for
    // ten digits.
    private final SimpleTextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters just inserted, so deletions are left as typed. The
            // watcher is removed around setText so the new text does not re-enter this method, and
            // then the cursor goes to the end.
            if (count > 0) {
                edtPhone.getEditText().removeTextChangedListener(this);
                edtPhone.getEditText().setText(StringUtils.formatPhoneNumber(s.toString()));
                edtPhone.getEditText().addTextChangedListener(this);
                edtPhone.getEditText().setSelection(edtPhone.getEditText().getText().length());
            }
            // Runs on every change, deletions included: ten digits plus any separators enable the
            // button, while nine or eleven disable it.
            btnContinue.setEnabled(StringUtils.digitsOnly(edtPhone.getEditText().getText().toString()).length() == 10);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_phone_entry;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_phone_number);
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectPhoneEntryActivity(this);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        edtPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        edtPhone.getEditText().addTextChangedListener(phoneTextWatcher);
        btnContinue.setOnClickListener(this::onContinueClicked);
        // The watcher fires only on edits, so the button is disabled explicitly at the start.
        btnContinue.setEnabled(false);
    }

    private void onContinueClicked(View view) {
        String phoneNumber = edtPhone.getEditText().getText().toString();
        // This check runs only on click, so ten digits starting with another digit keep continue
        // enabled but stop here with an error.
        if (!StringUtils.digitsOnly(phoneNumber).startsWith("5")) {
            showError("Telefonun numarası (5XX) XXX XX XX formatında olmalıdır");
            return;
        }
        // The presenter saves the formatted text, not the digits alone.
        presenter.savePhoneNumber(phoneNumber);
        startActivity(OtpActivity.newIntent(getContext()));
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }
}
