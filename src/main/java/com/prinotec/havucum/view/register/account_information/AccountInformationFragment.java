/*
 * Account form on BaseFragment. newInstance packs the RegisterRequest and edit flag into
 * arguments, onCreate unpacks them, bindViews wires the watchers, and initData and releaseViews
 * attach and detach the RegisterContract presenter. Continue stays disabled until user name,
 * e-mail, password and a ten-digit phone are present. A click validates e-mail and phone, fills
 * the request and calls register. The presenter answers through onRegisterSuccess or the user name
 * and e-mail errors, and visibility changes tell a RegisterActivity host which step is shown.
 */
package com.prinotec.havucum.view.register.account_information;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.view.register.main.RegisterActivity;
import com.prinotec.havucum.view.user_agreement.UserAgreementActivity;

import org.parceler.Parcels;

import app.di.component.ScreenInjector;
import app.register.RegisterContract;
import app.register.RegisterView;
import app.ui.BaseFragment;

import util.AppUtils;
import util.StringUtils;

import watcher.SimpleTextWatcher;

/**
 * Second registration step. It adds user name, e-mail, password, phone and an optional reference
 * code to the request; once the server accepts the user name and e-mail, the agreement screen
 * submits it.
 */
public class AccountInformationFragment extends BaseFragment implements RegisterView {

    @BindView(R.id.edit_user_name)
    protected TextInputLayout edtUserName;

    @BindView(R.id.edit_email)
    protected TextInputLayout edtEmail;

    @BindView(R.id.edit_password)
    protected TextInputLayout edtPassword;

    @BindView(R.id.edit_phone)
    protected TextInputLayout edtPhone;

    @BindView(R.id.edit_reference_code)
    protected TextInputLayout edtReferenceCode;

    @BindView(R.id.button_continue)
    protected Button btnContinue;

    /**
     * Package-private for the injector reached through injectComponent; initData, releaseViews,
     * saveState and the continue click all use it.
     */
    RegisterContract<RegisterView> presenter;

    /**
     * Unpacked from the arguments in onCreate and changed in place by onContinueClick before it is
     * passed to the presenter.
     */
    private RegisterRequest registerRequest;
    /**
     * True when the registration started with a pre-filled request; a pre-filled e-mail is then
     * locked, as the names are on the first step.
     */
    private boolean isEditMode;

    private final SimpleTextWatcher requiredFieldWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable edt) {
            updateContinueButton();
        }
    };

    // Reformats the number while typing, as on the family member form.
    private final SimpleTextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only insertions are reformatted. The watcher is detached during setText so the
            // change does not call it again, and then the cursor is put at the end.
            if (count > 0) {
                edtPhone.getEditText().removeTextChangedListener(this);
                edtPhone.getEditText().setText(StringUtils.formatPhoneNumber(s.toString()));
                edtPhone.getEditText().addTextChangedListener(this);
                edtPhone.getEditText().setSelection(edtPhone.getEditText().getText().length());
            }
        }
    };

    public static AccountInformationFragment newInstance(boolean isEditMode, RegisterRequest request) {
        AccountInformationFragment fragment = new AccountInformationFragment();
        Bundle bundle = new Bundle();
        // These two keys must match the ones read back in onCreate.
        bundle.putParcelable("EXT_NAME", Parcels.wrap(request));
        bundle.putBoolean("EXT_NAME_2", isEditMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so both fields are already set for
        // anything the base class runs from it.
        registerRequest = Parcels.unwrap(getArguments().getParcelable("EXT_NAME"));
        isEditMode = getArguments().getBoolean("EXT_NAME_2");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);
        edtUserName.getEditText().addTextChangedListener(requiredFieldWatcher);
        edtEmail.getEditText().addTextChangedListener(requiredFieldWatcher);
        edtPassword.getEditText().addTextChangedListener(requiredFieldWatcher);
        edtPhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        edtPhone.getEditText().addTextChangedListener(phoneTextWatcher);
        // The phone field carries both the formatter and the required-field watcher, so a
        // reformatted number is re-checked as well.
        edtPhone.getEditText().addTextChangedListener(requiredFieldWatcher);
        btnContinue.setOnClickListener(this::onContinueClick);
        // Only in edit mode with a non-empty stored e-mail is the field filled and made
        // non-focusable; otherwise it stays editable and empty.
        if (isEditMode && !StringUtils.isEmpty(registerRequest.getEmail())) {
            edtEmail.getEditText().setText(registerRequest.getEmail());
            edtEmail.getEditText().setFocusable(false);
        }
        // The watchers fire only on edits, so this call sets the starting state.
        updateContinueButton();
    }

    private void updateContinueButton() {
        // The user name needs at least four characters, counted before trimming: "abc" keeps
        // continue off and "abcd" turns it on. E-mail and password need any text, and the phone
        // needs exactly ten digits.
        boolean enable = edtUserName.getEditText().getText().toString().length() > 3
                && edtEmail.getEditText().getText().length() > 0
                && edtPassword.getEditText().getText().length() > 0
                && StringUtils.digitsOnly(edtPhone.getEditText().getText().toString()).length() == 10;
        btnContinue.setEnabled(enable);
    }

    private void onContinueClick(View view) {
        String email = edtEmail.getEditText().getText().toString().trim();
        // Format checks run only on click. An invalid e-mail gets an inline error and a phone
        // whose digits do not start with 5 gets a message, and in both cases nothing is sent.
        if (!StringUtils.isValidEmail(email)) {
            edtEmail.setError(getString(R.string.str_enter_valid_mail));
            return;
        }
        String phoneNumber = edtPhone.getEditText().getText().toString();
        if (!StringUtils.digitsOnly(phoneNumber).startsWith("5")) {
            showError("Telefonun numarası (5XX) XXX XX XX formatında olmalıdır");
            return;
        }
        // Resets the in-use messages from an earlier attempt before the presenter answers again.
        edtUserName.setError("");
        edtEmail.setError("");
        registerRequest.setUserName(edtUserName.getEditText().getText().toString().trim());
        registerRequest.setEmail(email);
        registerRequest.setPassword(edtPassword.getEditText().getText().toString());
        // The phone is stored in its formatted form, and the reference code is trimmed and may be
        // empty.
        registerRequest.setPhoneNumber(phoneNumber);
        registerRequest.setReferanceCode(edtReferenceCode.getEditText().getText().toString().trim());
        // Language and device id are set here on every submit, not taken from user input.
        registerRequest.setLang("tr");
        registerRequest.setAndroidDeviceId(AppUtils.getDeviceId(getContext()));
        presenter.register(registerRequest);
    }

    @Override
    public void onRegisterSuccess(RegisterRequest request) {
        startActivity(UserAgreementActivity.newIntentWithRequest(getContext(), request));
    }

    @Override
    public void showUserNameError() {
        edtUserName.setError(getString(R.string.str_user_name_in_use));
    }

    @Override
    public void showEmailError() {
        hideProgress();
        edtEmail.setError(getString(R.string.str_email_in_use));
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
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectAccountInformationFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the hint on resume, so coming back to this page also reports the step to the
        // host.
        setUserVisibleHint(isVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The instanceof check skips the step call when another activity hosts the fragment.
        if (isVisibleToUser && getActivity() instanceof RegisterActivity)
            ((RegisterActivity) getActivity()).goToStep(1);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_account_information);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_information;
    }
}
