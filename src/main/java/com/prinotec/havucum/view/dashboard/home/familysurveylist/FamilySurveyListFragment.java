/*
 * Lists family surveys in a RecyclerView, with an empty-state layout and a loading indicator.
 * Tapping a survey either starts SurveyActivity under request 1002 or, when the survey's status
 * calls for the info screen, shows a warning dialog whose Continue starts OTP verification under
 * 1013. An OK OTP result opens SurveyInfoFragment as a child targeted with 1003. onActivityResult
 * handles all three codes: it puts completed surveys back into the adapter and posts a RefreshUser
 * event so registered screens reload the profile.
 */
package com.prinotec.havucum.view.dashboard.home.familysurveylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;
import com.prinotec.havucum.data.request.RefreshUser;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.prinotec.havucum.view.family_member.familysurveyotp.FamilySurveyOtpActivity;
import com.wang.avi.AVLoadingIndicatorView;

import familysurvey.FamilySurveyListPresenter;
import familysurvey.FamilySurveyListView;

import familysurvey.adapter.FamilySurveyListAdapter;

import org.greenrobot.eventbus.EventBus;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;

import util.DialogHelper;

import org.parceler.Parcels;

import java.util.List;

public class FamilySurveyListFragment extends BaseFragment implements FamilySurveyListView {

    @BindView(R.id.recycler_view_survey)
    protected RecyclerView rvSurvey;

    @BindView(R.id.layout_mail_verification)
    protected LinearLayout layoutVerification;

    @BindView(R.id.text_send_again)
    protected TextView txtSendAgain;

    @BindView(R.id.text_notify_problem)
    protected TextView txtNotifyProblem;

    @BindView(R.id.layout_no_survey)
    protected LinearLayout layoutNoSurvey;

    @BindView(R.id.indicator)
    protected AVLoadingIndicatorView indicatorView;

    /**
     * Replaced by a new adapter every time bindViews runs. showSurveys also creates one if none
     * exists yet.
     */
    private FamilySurveyListAdapter adapter;

    protected FamilySurveyListPresenter<FamilySurveyListView> presenter;

    public static FamilySurveyListFragment newInstance() {
        return new FamilySurveyListFragment();
    }

    @Override
    protected void initData(Bundle bundle) {
        presenter.attachView(this, bundle);
    }

    /**
     * Each view is checked for null because results can arrive while the views are unbound.
     */
    public void showSurveys(List<FamilySurvey> surveys) {
        if (indicatorView != null)
            indicatorView.setVisibility(View.GONE);
        if (adapter == null) {
            // Created here if surveys arrive before bindViews. bindViews still assigns a fresh
            // adapter of its own to the list.
            adapter = new FamilySurveyListAdapter(getContext(), presenter);
        }

        adapter.setSurveys(surveys);

        // The empty-state layout is visible exactly when the adapter holds zero items.
        if (layoutNoSurvey != null)
            layoutNoSurvey.setVisibility((adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);

        // The adapter receives the presenter, so it is built only after injection has set that
        // field.
        adapter = new FamilySurveyListAdapter(getContext(), presenter);
        rvSurvey.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSurvey.setAdapter(adapter);
    }

    @Override
    public void onSurveyClick(FamilySurvey familySurvey) {
        // The survey's status decides the route: the warning and OTP flow, or SurveyActivity
        // directly with request 1002.
        if (familySurvey.getStatus().showInfoScreen())
            showFamilyWarning(familySurvey);
        else
            startActivityForResult(SurveyActivity.newIntent(getContext(), familySurvey), 1002);
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectFamilySurveyListFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_survey_list;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void saveState(Bundle bundle) {
        presenter.saveState(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static, so the delayed callback in onActivityResult does not need this fragment instance to
     * post the event.
     */
    private static void postRefreshUserEvent() {
        EventBus.getDefault().post(new RefreshUser());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results that carry an Intent are handled. Cancelled or empty results skip the
        // profile refresh and the list update.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Ask for a fresh user profile shortly after the result arrives
            new Handler().postDelayed(() -> FamilySurveyListFragment.postRefreshUserEvent(), 100);
            // Codes 1002 and 1003 return a Survey under EXT_NAME, and 1013 returns a FamilySurvey.
            // Any other code reaches only the empty-state check.
            switch (requestCode) {
                case 1002:
                case 1003:
                    Survey survey = Parcels.unwrap(data.getParcelableExtra("EXT_NAME"));
                    // Only a COMPLETED survey replaces its adapter entry. A null or any other
                    // status leaves the list unchanged.
                    if (survey.getStatus() != null && survey.getStatus().equals(SurveyStatus.COMPLETED))
                        adapter.replaceSurvey(survey);
                    break;
                case 1013: // Start Survey Details
                    FamilySurvey familySurvey = Parcels.unwrap(data.getParcelableExtra("EXT_NAME"));
                    // The verified survey opens the info screen, which reports back to this
                    // fragment under 1003.
                    showSurveyInfo(familySurvey);
                    break;
            }

            // Rechecked after a possible replacement so the empty state matches the adapter's new
            // item count.
            if (layoutNoSurvey != null)
                layoutNoSurvey.setVisibility((adapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
        }
    }

    private void showSurveyInfo(FamilySurvey familySurvey) {
        SurveyInfoFragment fragment = SurveyInfoFragment.newInstance(familySurvey, true);
        // Code 1003 routes the info screen's result into the same branch as a finished
        // SurveyActivity.
        fragment.setTargetFragment(this, 1003);
        showChildFragment(fragment);
    }

    private void showFamilyWarning(FamilySurvey familySurvey) {
        // The message includes the member's name and phone number. Continue starts OTP
        // verification, and Cancel runs doNothing.
        DialogHelper.showDialog(getContext(), getString(R.string.str_warning),
                getString(R.string.str_family_survey_otp_message, familySurvey.getFullname(), familySurvey.getFamilyMemberPhoneNumber())
                , getString(R.string.str_continue), () -> startOtpVerification(familySurvey),
                getString(R.string.str_cancel), () -> doNothing());
    }

    /**
     * Gives the cancel button a callback that performs no action.
     */
    private static void doNothing() {
    }

    private void startOtpVerification(FamilySurvey familySurvey) {
        // The result returns to this fragment under 1013, where a FamilySurvey is unwrapped and
        // its info screen shown.
        startActivityForResult(FamilySurveyOtpActivity.newIntent(getActivity(), familySurvey), 1013);
    }
}
