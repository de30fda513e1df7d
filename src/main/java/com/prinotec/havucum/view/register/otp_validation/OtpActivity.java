/*
 * Collects a six-character one-time code across six single-character fields and sends it to the
 * presenter for checking. Each field's watcher moves focus forward once it holds one character and
 * back to the previous field otherwise. Every change re-runs one check that enables the continue
 * button. setupData attaches the presenter and asks it for a code at once; the presenter answers
 * through showCountdown, showTimeError and onOtpVerified. The countdown bar stops in onPause and
 * restarts in onResume.
 */
package com.prinotec.havucum.view.register.otp_validation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.TimeProgressBar.TimeProgressBar;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;

import java.util.Calendar;

import app.di.component.ScreenInjector;
import app.otp.OtpPresenter;
import app.otp.OtpView;
import app.ui.BaseActivity;

import watcher.SimpleTextWatcher;

import util.DialogHelper;

public class OtpActivity extends BaseActivity implements OtpView {

    @BindView(R.id.count_fown_progress_bar)
    protected TimeProgressBar progressBar;
    @BindView(R.id.edit_otp_1)
    protected EditText edt1;
    @BindView(R.id.edit_otp_2)
    protected EditText edt2;
    @BindView(R.id.edit_otp_3)
    protected EditText edt3;
    @BindView(R.id.edit_otp_4)
    protected EditText edt4;
    @BindView(R.id.edit_otp_5)
    protected EditText edt5;
    @BindView(R.id.edit_otp_6)
    protected EditText edt6;
    @BindView(R.id.button_continue)
    protected Button btnContinue;

    protected OtpPresenter<OtpView> presenter;


    /**
     * When advancing, this watcher clears the next field. The next field's watcher is removed
     * around setText("") so the clearing does not fire it, because that watcher would see an empty
     * field and pull focus back here.
     */
    final TextWatcher otpWatcher1 = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.length() == 1) {
                edt2.requestFocus();
                edt2.removeTextChangedListener(otpWatcher2);
                edt2.setText("");
                edt2.addTextChangedListener(otpWatcher2);
            }
            updateContinueButton();
        }
    };
    /**
     * Any length other than exactly one, such as after a deletion to empty, sends focus back to
     * edt1.
     */
    final TextWatcher otpWatcher2 = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt3.requestFocus();
                edt3.removeTextChangedListener(otpWatcher3);
                edt3.setText("");
                edt3.addTextChangedListener(otpWatcher3);
            } else
                edt1.requestFocus();
            updateContinueButton();
        }
    };
    final TextWatcher otpWatcher3 = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt4.requestFocus();
                edt4.removeTextChangedListener(otpWatcher4);
                edt4.setText("");
                edt4.addTextChangedListener(otpWatcher4);
            } else
                edt2.requestFocus();
            updateContinueButton();
        }
    };
    final TextWatcher otpWatcher4 = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt5.requestFocus();
                edt5.removeTextChangedListener(otpWatcher5);
                edt5.setText("");
                edt5.addTextChangedListener(otpWatcher5);
            } else
                edt3.requestFocus();
            updateContinueButton();
        }
    };
    final TextWatcher otpWatcher5 = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt6.requestFocus();
                edt6.removeTextChangedListener(otpWatcher6);
                edt6.setText("");
                edt6.addTextChangedListener(otpWatcher6);
            } else
                edt4.requestFocus();
            updateContinueButton();
        }
    };
    /**
     * The last field has nowhere to advance, so it only steps back to edt5 when it no longer holds
     * one character.
     */
    final TextWatcher otpWatcher6 = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() != 1)
                edt5.requestFocus();
            updateContinueButton();
        }
    };

    /**
     * Each of the six fields must hold exactly one character; for example, five filled and one
     * empty leaves the button disabled.
     */
    private void updateContinueButton() {
        boolean isEnable = edt1.getText().length() == 1 && edt2.getText().length() == 1 && edt3.getText().length() == 1 && edt4.getText().length() == 1 && edt5.getText().length() == 1 && edt6.getText().length() == 1;
        btnContinue.setEnabled(isEnable);
    }

    /**
     * The watchers stay attached, so each setText fires one. Every emptied field from edt2 to edt6
     * moves focus to its predecessor, so focus ends on edt5 and the button ends disabled.
     */
    private void clearOtpFields() {
        edt1.setText("");
        edt2.setText("");
        edt3.setText("");
        edt4.setText("");
        edt5.setText("");
        edt6.setText("");
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, OtpActivity.class);
    }

    private void bindListeners() {
        btnContinue.setOnClickListener(this::onContinueClicked);
        edt1.addTextChangedListener(otpWatcher1);
        edt2.addTextChangedListener(otpWatcher2);
        edt3.addTextChangedListener(otpWatcher3);
        edt4.addTextChangedListener(otpWatcher4);
        edt5.addTextChangedListener(otpWatcher5);
        edt6.addTextChangedListener(otpWatcher6);
    }

    private void onContinueClicked(View view) {
        // Joins the six fields in order into one string. Because the "" pieces are Strings, each +
        // is string concatenation of the Editable contents.
        String otpText = edt1.getText() + "" + edt2.getText() + "" + edt3.getText() + "" + edt4.getText() + "" + edt5.getText() + "" + edt6.getText();
        presenter.verifyOtp(otpText);
    }

    /**
     * Retry action of the time-out dialog: empties the fields before asking the presenter for a
     * new code.
     */
    private void resetOtp() {
        clearOtpFields();
        presenter.resendOtp();
    }

    /**
     * Exit action of the same dialog, which leaves through normal back handling.
     */
    private void exitScreen() {
        onBackPressed();
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        hideKeyboard();
        bindListeners();
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectOtpActivity(this);
    }

    @Override
    public void showTimeError() {
        // Returns early once the activity is finishing, so no dialog opens on a closing screen.
        if (isFinishing())
            return;
        DialogHelper.showDialog(getContext(), getString(R.string.str_warning), getString(R.string.str_otp_time_error), getString(R.string.str_try_again), this::resetOtp, getString(R.string.str_warning), this::exitScreen);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_otp_validation);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    public void showCountdown(int time) {
        // time is added to the current time in milliseconds. For example, time 60000 at current T
        // passes T+60000 and T to the bar.
        long current = Calendar.getInstance().getTimeInMillis();
        edt1.requestFocus();
        progressBar.setup(this, current + time, current);
        progressBar.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_otp;
    }

    @Override
    public void onOtpVerified() {
        // Starts the dashboard without finishing this activity.
        startActivity(DashboardActivity.createIntent(getContext()));
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // Attaches with the saved state first, then requests a code right away.
        presenter.attachView(this, savedInstanceState);
        presenter.resendOtp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null check guards against calls before initViews has bound the bar.
        if (progressBar != null)
            progressBar.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressBar != null)
            progressBar.start();
    }


}
