/*
 * Lets the user suspend or delete their account after typing the current password. A text watcher
 * recomputes the continue button's enabled state on each edit, using a rule of more than four
 * characters. A click reads the selected radio button: radio_delete calls deleteAccount, and any
 * other choice calls suspendAccount, each with the typed password. When the presenter reports
 * onLoggedOut, the login screen is started.
 */
package com.prinotec.havucum.view.freeze_account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import account.presenter.AccountPresenter;
import account.presenter.AccountView;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;

import watcher.SimpleTextWatcher;

public class FreezeAccountFragment extends BaseFragment implements AccountView {

  /**
   * Set from outside by FreezeAccountPresenterInjector in the same package.
   */
  protected AccountPresenter<AccountView> presenter;
  @BindView(R.id.edit_current_password)
  protected TextInputLayout edtPassword;
  @BindView(R.id.radio_group_action)
  protected RadioGroup rdGroupAction;
  @BindView(R.id.button_continue)
  protected Button btnContinue;

  public FreezeAccountFragment() {

  }

  public static FreezeAccountFragment newInstance() {
    return new FreezeAccountFragment();
  }

  /**
   * Recomputes the button state on each edit of the password field.
   */
  private final TextWatcher passwordWatcher = new SimpleTextWatcher() {
    @Override
    public void afterTextChanged(Editable s) {
      updateContinueState();
    }
  };

  @Override
  protected String getToolbarTitle() {
    return getString(R.string.str_freeze_account_delete);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    presenter.attachView(this, savedInstanceState);
  }

  @Override
  protected void releaseViews() {
    presenter.detachView();
  }

  /**
   * updateContinueState is not called here, so until the first edit the button keeps whatever
   * enabled state the layout gives it.
   */
  @Override
  protected void bindViews(View view) {
    ButterKnife.bind(this, view);


    edtPassword.getEditText().addTextChangedListener(passwordWatcher);
    btnContinue.setOnClickListener(this::onContinueClicked);
  }

  @Override
  protected void injectComponent(ScreenInjector injector) {
    injector.injectFreezeAccountFragment(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_freeze_account;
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
  protected void saveState(Bundle bundle) {
    presenter.saveState(bundle);
  }


  private void updateContinueState() {
    // "1234" gives false and "12345" gives true.
    boolean valid = edtPassword.getEditText().getText().toString().length() > 4;
    btnContinue.setEnabled(valid);
  }


  /**
   * Any selection other than radio_delete leads to suspendAccount, including no selection at all,
   * which reports -1.
   */
  private void onContinueClicked(View view) {
    if (rdGroupAction.getCheckedRadioButtonId() == R.id.radio_delete) {
      presenter.deleteAccount(edtPassword.getEditText().getText().toString());
    } else {
      presenter.suspendAccount(edtPassword.getEditText().getText().toString());
    }
  }

  /**
   * Reached after the presenter finishes a delete or suspend; it starts the login screen.
   */
  @Override
  public void onLoggedOut() {
    startActivity(LoginActivity.getStartIntent(getContext()));
  }
}
