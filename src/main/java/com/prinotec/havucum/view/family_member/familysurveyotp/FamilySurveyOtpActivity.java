/*
 * Collects a six-digit one-time code for a family member's survey and sends it to the presenter
 * for checking. The survey arrives through the launching intent under the "EXT_NAME" extra, and
 * setupData uses its two GUIDs to request a code right away. Six text watchers chain the boxes:
 * typing a character moves focus forward and clears the next box, deleting moves focus back, and
 * every change rechecks whether Continue is enabled. The presenter calls back to start the
 * countdown bar, to report that the time ran out, or to report success, which returns the survey
 * as an OK result.
 */
package com.prinotec.havucum.view.family_member.familysurveyotp;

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
import com.prinotec.havucum.data.entity.data.FamilySurvey;

import java.util.Calendar;

import app.ui.BaseActivity;

import util.DialogHelper;

import app.di.component.ScreenInjector;

import org.parceler.Parcels;

import surveyotp.SurveyOtpPresenter;

import surveyotp.SurveyOtpView;

import watcher.SimpleTextWatcher;

public class FamilySurveyOtpActivity extends BaseActivity implements SurveyOtpView {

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
    @BindView(R.id.count_fown_progress_bar)
    protected TimeProgressBar progressBar;

    /**
     * Assigned through FamilySurveyOtpPresenterBinder.injectPresenter rather than created here; it
     * is attached in setupData before the first request and detached in releaseResources.
     */
    protected SurveyOtpPresenter<SurveyOtpView> presenter;

    private FamilySurvey survey;

    /**
     * Wraps the survey with Parceler under "EXT_NAME", the same key that onCreate reads back and
     * showOtpVerified uses for the result.
     */
    public static Intent newIntent(Context context, FamilySurvey survey) {
        Intent intent = new Intent(context, FamilySurveyOtpActivity.class);
        intent.putExtra("EXT_NAME", Parcels.wrap(survey));
        return intent;
    }

    /** TextWatcher adapters to move focus across the 6 OTP boxes */
    final TextWatcher otp1Watcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The next box's own watcher is detached while that box is cleared, so clearing it
            // does not fire its backward step and pull focus back to this box.
            if (s.length() == 1) {
                edt2.requestFocus();
                edt2.removeTextChangedListener(otp2Watcher);
                edt2.setText("");
                edt2.addTextChangedListener(otp2Watcher);
            }
            updateContinueButton();
        }
    };

    final TextWatcher otp2Watcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt3.requestFocus();
                edt3.removeTextChangedListener(otp3Watcher);
                edt3.setText("");
                edt3.addTextChangedListener(otp3Watcher);
            } else {
                edt1.requestFocus();
            }
            updateContinueButton();
        }
    };

    final TextWatcher otp3Watcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt4.requestFocus();
                edt4.removeTextChangedListener(otp4Watcher);
                edt4.setText("");
                edt4.addTextChangedListener(otp4Watcher);
            } else {
                edt2.requestFocus();
            }
            updateContinueButton();
        }
    };

    final TextWatcher otp4Watcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt5.requestFocus();
                edt5.removeTextChangedListener(otp5Watcher);
                edt5.setText("");
                edt5.addTextChangedListener(otp5Watcher);
            } else {
                edt3.requestFocus();
            }
            updateContinueButton();
        }
    };

    final TextWatcher otp5Watcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1) {
                edt6.requestFocus();
                edt6.removeTextChangedListener(otp6Watcher);
                edt6.setText("");
                edt6.addTextChangedListener(otp6Watcher);
            } else {
                edt4.requestFocus();
            }
            updateContinueButton();
        }
    };

    final TextWatcher otp6Watcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The last box has no box after it, so it only steps back when its length is not one.
            if (s.length() != 1) {
                edt5.requestFocus();
            }
            updateContinueButton();
        }
    };

    /**
     * Continue is enabled only when each of the six boxes holds exactly one character; for
     * example, five filled boxes and one empty box leave it disabled.
     */
    private void updateContinueButton() {
        boolean complete =
                edt1.getText().length() == 1
                        && edt2.getText().length() == 1
                        && edt3.getText().length() == 1
                        && edt4.getText().length() == 1
                        && edt5.getText().length() == 1
                        && edt6.getText().length() == 1;

        btnContinue.setEnabled(complete);
    }

    /**
     * Each setText fires that box's watcher, so clearing steps focus backward through the chain,
     * leaves it on the fifth box and ends with Continue disabled.
     */
    private void clearOtpFields() {
        edt1.setText("");
        edt2.setText("");
        edt3.setText("");
        edt4.setText("");
        edt5.setText("");
        edt6.setText("");
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_otp_validation);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_otp;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Binding comes first so that the EditText and button fields are set before listeners are
        // attached to them.
        ButterKnife.bind(this, view);
        hideKeyboard();
        bindListeners();
    }

    private void bindListeners() {
        btnContinue.setOnClickListener(this::submitOtp);

        edt1.addTextChangedListener(otp1Watcher);
        edt2.addTextChangedListener(otp2Watcher);
        edt3.addTextChangedListener(otp3Watcher);
        edt4.addTextChangedListener(otp4Watcher);
        edt5.addTextChangedListener(otp5Watcher);
        edt6.addTextChangedListener(otp6Watcher);
    }

    /**
     * Joins the boxes in order, so the digits 1, 2, 3, 4, 5 and 6 become "123456", then parses the
     * result to an int and sends it with the survey's two GUIDs.
     */
    private void submitOtp(View view) {

        String otp =
                edt1.getText().toString() +
                        edt2.getText().toString() +
                        edt3.getText().toString() +
                        edt4.getText().toString() +
                        edt5.getText().toString() +
                        edt6.getText().toString();
        presenter.verifyOtp(survey.getFamilyMemberUserGuid(), survey.getUserSurveyGuid(), Integer.parseInt(otp));
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // The view is attached before the code request so that callbacks such as showOtpCountdown
        // have a view to reach.
        presenter.attachView(this, savedInstanceState);
        presenter.requestOtp(survey.getFamilyMemberUserGuid(), survey.getUserSurveyGuid());
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The survey is read before super.onCreate, so it is already set for anything the base
        // class runs during creation.
        survey = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectFamilySurveyOtpActivity(this);
    }

    @Override
    public void showOtpVerified() {
        // Hands the same survey back to the caller under "EXT_NAME" with RESULT_OK, then closes
        // the screen.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("EXT_NAME", Parcels.wrap(survey));
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    public void showOtpCountdown(int expireInMillis) {
        // The bar gets an absolute end time, now plus expireInMillis, and now as its start; for
        // example, 120000 ms puts the end two minutes after the start.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        edt1.requestFocus();
        progressBar.setup(this, currentTime + expireInMillis, currentTime);
        progressBar.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before the views are bound; the bar stops while the screen
        // is hidden and restarts in onResume.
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
    public void showTimeError() {
        // Nothing is shown while the activity is finishing. Otherwise "Try again" clears the boxes
        // and requests a fresh code, and "Cancel" leaves the screen.
        if (isFinishing()) {
            return;
        }
        DialogHelper.showDialog(getContext(),
                getString(R.string.str_warning),
                getString(R.string.str_otp_time_error),
                getString(R.string.str_try_again),
                this::resendOtp,
                getString(R.string.str_cancel),
                this::goBack);
    }

    private void resendOtp() {
        // The boxes are emptied before the new request, so entry of the new code starts from the
        // first box.
        clearOtpFields();
        presenter.requestOtp(survey.getFamilyMemberUserGuid(), survey.getUserSurveyGuid());
    }

    private void goBack() {
        onBackPressed();
    }
}
