/*
 * Screen that confirms a family member's phone with a six-digit one-time code, one digit per
 * field. onCreate unwraps the member, and setupData attaches the presenter and asks it for a code.
 * The presenter then starts the countdown through startTimer. Text watchers move focus between the
 * six fields and enable Continue only when all six hold one character. Continue sends the joined
 * code to verifyOtp. On success onOtpVerified marks the member READY and phone-confirmed and
 * returns it with RESULT_OK. On timeout showTimeError offers to clear the fields and request a new
 * code, or to leave.
 */
package com.prinotec.havucum.view.family_member.familiyotp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.TimeProgressBar.TimeProgressBar;
import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.entity.enums.FamilyMemberState;

import watcher.SimpleTextWatcher;
import util.DialogHelper;
import org.parceler.Parcels;
import memberotp.FamilyOtpView;
import memberotp.FamilyOtpPresenter;

import java.util.Calendar;

public class FamilyOtpActivity extends BaseActivity implements FamilyOtpView {

    /**
     * Set by FamilyOtpPresenterBinder.setPresenter, attached in setupData and detached in
     * releaseResources.
     */
    protected FamilyOtpPresenter<FamilyOtpView> presenter;
    /**
     * Unwrapped in onCreate, passed to every presenter call, then changed and returned in
     * onOtpVerified.
     */
    private FamilyMember member;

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
    // Each digit watcher moves focus to the next field on input and back to the previous one on deletion
    final TextWatcher firstDigitWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A single character moves focus on. The next field is cleared with its own watcher
            // removed, because that watcher would otherwise see empty text and pull focus straight
            // back. The first field has no earlier one, so it has no else branch.
            if (s.length() == 1) {
                edt2.requestFocus();
                edt2.removeTextChangedListener(secondDigitWatcher);
                edt2.setText("");
                edt2.addTextChangedListener(secondDigitWatcher);
            }

            updateContinueButton();
        }
    };
    final TextWatcher secondDigitWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text, after a deletion or the clearing done by the previous watcher, sends
            // focus back to the previous field.
            if (s.length() == 1) {
                edt3.requestFocus();
                edt3.removeTextChangedListener(thirdDigitWatcher);
                edt3.setText("");
                edt3.addTextChangedListener(thirdDigitWatcher);
            } else {
                edt1.requestFocus();
            }

            updateContinueButton();
        }
    };
    final TextWatcher thirdDigitWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt4.requestFocus();
                edt4.removeTextChangedListener(fourthDigitWatcher);
                edt4.setText("");
                edt4.addTextChangedListener(fourthDigitWatcher);
            } else {
                edt2.requestFocus();
            }

            updateContinueButton();
        }
    };
    final TextWatcher fourthDigitWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt5.requestFocus();
                edt5.removeTextChangedListener(fifthDigitWatcher);
                edt5.setText("");
                edt5.addTextChangedListener(fifthDigitWatcher);
            } else {
                edt3.requestFocus();
            }

            updateContinueButton();
        }
    };
    final TextWatcher fifthDigitWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt6.requestFocus();
                edt6.removeTextChangedListener(sixthDigitWatcher);
                edt6.setText("");
                edt6.addTextChangedListener(sixthDigitWatcher);
            } else {
                edt4.requestFocus();
            }

            updateContinueButton();
        }
    };
    final TextWatcher sixthDigitWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The last field has nowhere to advance, so it only steps back to edt5 when it no
            // longer holds one character.
            if (s.length() != 1) {
                edt5.requestFocus();
            }

            updateContinueButton();
        }
    };

    /**
     * Enabled only when each of the six fields holds exactly one character; with five filled and
     * one empty, Continue stays disabled.
     */
    private void updateContinueButton() {
        boolean isButtonEnabled =
                (edt1.getText().length() == 1) &&
                        (edt2.getText().length() == 1) &&
                        (edt3.getText().length() == 1) &&
                        (edt4.getText().length() == 1) &&
                        (edt5.getText().length() == 1) &&
                        (edt6.getText().length() == 1);

        btnContinue.setEnabled(isButtonEnabled);
    }

    /**
     * Each setText("") also fires that field's watcher, so focus may step back and
     * updateContinueButton leaves the button disabled.
     */
    private void clearDigits() {
        edt1.setText("");
        edt2.setText("");
        edt3.setText("");
        edt4.setText("");
        edt5.setText("");
        edt6.setText("");
    }

    /**
     * The member is always wrapped here, and onCreate unwraps it without checking for the extra.
     */
    public static Intent createIntent(Context context, FamilyMember member) {
        Intent intent = new Intent(context, FamilyOtpActivity.class);
        intent.putExtra("EXT_NAME", Parcels.wrap(member));
        return intent;
    }

    private void setupListeners() {
        btnContinue.setOnClickListener(this::onContinueClick);

        edt1.addTextChangedListener(firstDigitWatcher);
        edt2.addTextChangedListener(secondDigitWatcher);
        edt3.addTextChangedListener(thirdDigitWatcher);
        edt4.addTextChangedListener(fourthDigitWatcher);
        edt5.addTextChangedListener(fifthDigitWatcher);
        edt6.addTextChangedListener(sixthDigitWatcher);
    }

    private void onContinueClick(View view) {
        // The leading "" makes the chain a String concatenation of the six Editables; digits 1 to
        // 6 give "123456".
        String otp = "" + edt1.getText() + edt2.getText() + edt3.getText() + edt4.getText() + edt5.getText() + edt6.getText();
        presenter.verifyOtp(member, otp);
    }

    /**
     * Try-again action of the timeout dialog: it clears the old digits before asking the presenter
     * for a new code.
     */
    private void onOtpExpired() {
        clearDigits();
        presenter.requestOtp(member);
    }

    private void onExitClick() {
        onBackPressed();
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        hideKeyboard();

        setupListeners();
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectFamilyOtpActivity(this);
    }

    @Override
    public void showTimeError() {
        // Skipped when the activity is finishing, so no dialog is opened for a screen that is
        // closing.
        if (!isFinishing()) {
            DialogHelper.showDialog(getContext(),
                    getString(R.string.str_warning),
                    getString(R.string.str_otp_time_error),
                    getString(R.string.str_try_again),
                    this::onOtpExpired,
                    getString(R.string.str_cancel),
                    this::onExitClick);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_otp_validation);
    }

    @Override
    protected void saveState(Bundle bundle) {
        presenter.saveState(bundle);
    }

    @Override
    public void startTimer(int time) {
        // time is added to the current millisecond timestamp, so it is a duration in milliseconds;
        // 120000 ends two minutes after now.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        edt1.requestFocus();

        progressBar.setup(this,
                currentTime + time, currentTime);
        progressBar.start();
    }

    @Override
    public void onOtpVerified() {
        Intent intent = new Intent();

        // The local copy is updated before it is returned, so the caller receives the confirmed
        // state.
        member.setState(FamilyMemberState.READY);
        member.setPhoneNumberConfirmed(true);
        intent.putExtra("EXT_NAME", Parcels.wrap(member));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that member is set for the base class setup and for the
        // requestOtp call in setupData.
        member = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The countdown stops while the screen is paused and restarts in onResume. The null check
        // skips this while the field is unset.
        if (progressBar != null) {
            progressBar.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (progressBar != null) {
            progressBar.start();
        }
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        // A code is requested as soon as the view is attached; onOtpExpired repeats this request
        // after a timeout.
        presenter.requestOtp(member);
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the progress bar, six digit fields and the continue button that
        // FamilyOtpActivity_ViewBinding looks up.
        return R.layout.fragment_otp;
    }
}
