/*
 * Runs the change-password screen: the user types the current password, a new one and the new one
 * again, and the presenter is asked to change it. The three fields are bound in bindViews, and
 * each gets a text watcher. Each watcher ends by calling updateContinueState, which turns the
 * continue button on or off. The presenter must be assigned, through
 * ChangePasswordFragmentInjector, before initData attaches it; releaseViews detaches it. When the
 * presenter calls navigateToLogin, the session is cleared and the login activity is started.
 */
package com.prinotec.havucum.view.change_password;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.di.component.ScreenInjector;

import watcher.SimpleTextWatcher;

import app.ui.BaseFragment;

import changepassword.ChangePasswordPresenter;
import changepassword.ChangePasswordView;

public class ChangePasswordFragment extends BaseFragment
        implements ChangePasswordView {

    @BindView(R.id.edit_current_password)
    protected TextInputLayout edtPassword;
    @BindView(R.id.edit_new_password)
    protected TextInputLayout edtNewPassword;
    @BindView(R.id.edit_new_password_repeat)
    protected TextInputLayout edtNewPasswordRepeat;
    @BindView(R.id.button_continue)
    protected Button btnContinue;

    /**
     * Assigned from outside by ChangePasswordFragmentInjector.injectPresenter. Every lifecycle
     * hook and click here dereferences it, so it must be set before initData runs.
     */
    protected ChangePasswordPresenter<ChangePasswordView> presenter;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }


    private void updateContinueState() {
        // The current password needs at least 2 characters, the new one at least 8, and the repeat
        // must match the new one exactly. For example, "ab" / "abcdefgh" / "abcdefgh" enables the
        // button, but a 7-character new password such as "abcdefg" keeps it off. Text is compared
        // untrimmed.
        boolean enabled = edtPassword.getEditText().getText().toString().length() > 1 && edtNewPassword.getEditText().getText().toString().length() > 7
                && edtNewPasswordRepeat.getEditText().getText().toString().equals(edtNewPassword.getEditText().getText().toString());
        btnContinue.setEnabled(enabled);
    }

    private void onContinueClick(View v) {
        // Only the current and new passwords are sent. The repeat field only gates the button, and
        // the click can only arrive while that gate is open.
        presenter.changePassword(edtPassword.getEditText().getText().toString(),
                edtNewPassword.getEditText().getText().toString());
    }

    /**
     * Used only on the current-password field, so typing there refreshes the button but never
     * shows an error.
     */
    private final TextWatcher buttonStateWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            updateContinueState();
        }
    };

    private SimpleTextWatcher newPasswordWatcher = new SimpleTextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
            // Uses the same 8-character minimum as updateContinueState: 7 or fewer characters
            // shows the error, 8 or more clears it.
            if (s.toString().length() > 7) {
                edtNewPassword.setError(null);
            } else {
                edtNewPassword.setError(getString(R.string.str_enter_valid_password));
            }
            updateContinueState();
        }
    };

    private SimpleTextWatcher repeatPasswordWatcher = new SimpleTextWatcher() {


        @Override
        public void afterTextChanged(Editable s) {
            // Runs only when the repeat field changes. Two empty fields count as equal, so the
            // error is cleared in that case.
            if (edtNewPasswordRepeat.getEditText().getText().toString().equals(edtNewPassword.getEditText().getText().toString())) {
                edtNewPasswordRepeat.setError(null);
            } else {
                edtNewPasswordRepeat.setError(getString(R.string.str_invalid_repeat_passwod));
            }
            updateContinueState();
        }
    };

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

        // Must run before the listeners are added, because the view fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        edtPassword.getEditText().addTextChangedListener(buttonStateWatcher);
        edtNewPassword.getEditText().addTextChangedListener(newPasswordWatcher);
        edtNewPasswordRepeat.getEditText().addTextChangedListener(repeatPasswordWatcher);

        btnContinue.setOnClickListener(this::onContinueClick);
    }


    @Override
    public void navigateToLogin() {

        // Clears the session before the login activity starts, so the login screen does not see
        // the old session.
        presenter.clearSession();
        startActivity(LoginActivity.getStartIntent(getContext()));
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectChangePasswordFragment(this);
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
        return getString(R.string.str_change_password);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_change_password;
    }
}
