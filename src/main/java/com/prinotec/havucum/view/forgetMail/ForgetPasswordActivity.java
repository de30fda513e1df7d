/*
 * Collects a user name or email and asks the presenter to send a password reset. A text watcher
 * and updateContinueState keep the continue button enabled only while the field holds more than
 * three characters. A click passes the raw text to requestPasswordReset. Success comes back
 * through onLoggedOut from LogoutView, which shows a toast and opens the login screen.
 */
package com.prinotec.havucum.view.forgetMail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import account.ForgetPasswordPresenter;
import account.LogoutView;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;

import watcher.SimpleTextWatcher;

public class ForgetPasswordActivity extends BaseActivity implements LogoutView {

  @BindView(R.id.edit_email)
  protected TextInputLayout edtMail;
  @BindView(R.id.button_continue)
  protected Button btnContinue;

  /**
   * Package-private so ForgetPasswordPresenterInjector can assign it before setupData.
   */
  ForgetPasswordPresenter<LogoutView> presenter;

  @Override
  protected boolean isHomeAsUpEnabled() {
    return true;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, ForgetPasswordActivity.class);
  }

  /**
   * Uses the same length rule as updateContinueState: "abc" shows the error, while "abcd" sets an
   * empty error string. The button state is updated after each change.
   */
  private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      if (s.length() > 3) {
        edtMail.setError("");
      } else {
        edtMail.setError(getString(R.string.str_enter_valid_user_name));
      }
      updateContinueState();
    }
  };


  @Override
  protected String getToolbarTitle() {
    return getString(R.string.str_forgot_password);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_forgot_password;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initViews(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);

    edtMail.getEditText().addTextChangedListener(textWatcher);

    btnContinue.setOnClickListener(this::onContinueClicked);

    // The watcher only fires on edits, so this call sets the starting state; an empty field leaves
    // the button disabled.
    updateContinueState();
    hideKeyboard();
  }

  private void onContinueClicked(View view) {
    // The text is sent exactly as typed, without trimming or further checks.
    presenter.requestPasswordReset(edtMail.getEditText().getText().toString());
  }

  private void updateContinueState() {
    // The rule is more than three characters, so 3 gives false and 4 gives true, matching the
    // watcher's error rule.
    boolean valid = edtMail.getEditText().getText().toString().length() > 3;
    btnContinue.setEnabled(valid);
  }


  @Override
  protected void setupData(Bundle savedInstanceState) {
    presenter.attachView(this, savedInstanceState);
  }

  @Override
  protected void injectComponent(ScreenInjector injector) {
    injector.injectForgetPasswordActivity(this);
  }

  @Override
  protected void releaseResources() {
    presenter.detachView();
  }

  @Override
  protected void saveState(Bundle bundle) {
    presenter.saveState(bundle);
  }

  /**
   * Reached after a successful reset request; it opens the login screen with LoginActivity's start
   * intent.
   */
  @Override
  public void onLoggedOut() {
    showToast(getString(R.string.str_forgot_password_success));
    startActivity(LoginActivity.getStartIntent(getContext()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
  }
}
