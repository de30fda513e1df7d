/*
 * Login screen driven by a LoginPresenter. The BaseActivity hooks bind the views and listeners,
 * attach the presenter with the saved state, save its state and detach it. The presenter calls
 * back into navigateToHome, navigateToPhoneEntry or showContractStatus. Continue is enabled only
 * while both fields hold text, and a click hands the trimmed user name and the untouched password
 * to the presenter. The contract path opens the renewal screen for a result, which either goes on
 * to home or closes login.
 */
package com.prinotec.havucum.view.login.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;
import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.forgetMail.ForgetPasswordActivity;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;
import com.prinotec.havucum.view.register.main.RegisterActivity;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;

import login.LoginPresenter;
import login.LoginView;

import watcher.SimpleTextWatcher;

/**
 * Sign-in with a user name or e-mail and a password, with links to password reset and
 * registration.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.edit_user_name)
    protected TextInputLayout edtUserName;
    @BindView(R.id.edit_password)
    protected TextInputLayout edtPassword;
    @BindView(R.id.button_continue)
    protected Button btnContinue;
    @BindView(R.id.text_forgot_password)
    protected TextView txtForgotPassword;
    @BindView(R.id.button_register)
    protected Button btnRegister;

    /**
     * Package-private so LoginActivityInjector in this package can assign it; setupData,
     * saveState, releaseResources and the continue click all dereference it.
     */
    LoginPresenter<LoginView> presenter;

    /**
     * Opens login in a new task, so the screens before it (e.g. after a logout) are cleared.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Added to both fields, so an edit to either one re-checks the continue button.
     */
    private final SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateContinueState();
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_login);
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectLoginActivity(this);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        edtUserName.getEditText().addTextChangedListener(textWatcher);
        edtPassword.getEditText().addTextChangedListener(textWatcher);
        btnContinue.setOnClickListener(this::onContinueClicked);
        txtForgotPassword.setOnClickListener(v -> startActivity(ForgetPasswordActivity.createIntent(getContext())));
        btnRegister.setOnClickListener(v -> startActivity(RegisterActivity.newIntent(getContext(), null)));
        // Sets the starting state, because the watcher runs only when text changes; with both
        // fields empty the button starts disabled.
        updateContinueState();
    }

    private void updateContinueState() {
        // Length is checked on the raw text, so a user name of only spaces enables the button yet
        // reaches the presenter as an empty string after trim.
        btnContinue.setEnabled(edtUserName.getEditText().getText().length() > 0
                && edtPassword.getEditText().getText().length() > 0);
    }

    private void onContinueClicked(View view) {
        // Only the user name is trimmed; spaces in the password are sent as typed.
        presenter.login(edtUserName.getEditText().getText().toString().trim(),
                edtPassword.getEditText().getText().toString());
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

    @Override
    public void navigateToHome() {
        Intent intent = DashboardActivity.createIntent(getContext());
        // Clearing the task removes login from the back stack, so back from the dashboard does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void navigateToPhoneEntry() {
        // Same flags, so the phone entry screen becomes the only screen in the task.
        Intent intent = PhoneEntryActivity.newIntent(getContext());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Request code 1009, as on Splash.
     */
    @Override
    public void showContractStatus(CheckUserContractResponse response) {
        startActivityForResult(UserAgreementRenewActivity.createIntent(this, response), 1009);
    }

    /**
     * As on Splash: a signed renewal goes on to home, anything else closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the super call.
        if (requestCode == 1009) {
            if (resultCode == RESULT_OK) {
                navigateToHome();
            } else {
                finish();
            }
        }
    }
}
