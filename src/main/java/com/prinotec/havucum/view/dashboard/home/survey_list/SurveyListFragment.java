/*
 * Lists the surveys the presenter supplies, opens the one the user picks, and drops it from the
 * list when it comes back completed. bindViews installs a SurveyAdapter that holds the presenter,
 * and initData attaches the fragment as the presenter's SurveyView, which calls back into
 * showSurveys and showSurvey. showSurvey either pushes a SurveyInfoFragment targeted at this
 * fragment with code 1003, or starts SurveyActivity for a result with code 1002. onActivityResult
 * treats both codes the same way. After each change to the list, the empty-state layout is shown
 * only while the adapter has no items.
 */
package com.prinotec.havucum.view.dashboard.home.survey_list;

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
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;
import com.prinotec.havucum.data.request.RefreshUser;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.wang.avi.AVLoadingIndicatorView;

import app.di.component.ScreenInjector;
import surveyadapter.SurveyAdapter;
import app.survey.SurveyContract;
import app.survey.SurveyView;
import app.ui.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.parceler.Parcels;

public class SurveyListFragment extends BaseFragment implements SurveyView {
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
     * Set through SurveyListFragmentInjector and also handed to the adapter, so it must be
     * injected before bindViews or showSurveys runs.
     */
    protected SurveyContract<SurveyView> presenter;
    private SurveyAdapter adapter;

    public static SurveyListFragment newInstance() {
        return new SurveyListFragment();
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_survey_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Every OK result that carries data posts a RefreshUser event 100 ms later on this
            // thread's looper, whatever the request code.
            new Handler().postDelayed(() -> refreshUser(), 100);
            switch (requestCode) {
                case 1002:
                case 1003:
                    // Both codes return the survey wrapped with Parceler under "EXT_NAME". The
                    // survey is removed only when its status equals COMPLETED, so a null or other
                    // status keeps it in the list.
                    Survey survey = Parcels.unwrap(data.getParcelableExtra("EXT_NAME"));
                    if (survey.getStatus() != null && survey.getStatus().equals(SurveyStatus.COMPLETED)) {
                        adapter.removeSurvey(survey);
                    }
                    break;
            }
            if (layoutNoSurvey != null)
                layoutNoSurvey.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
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
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);

        // The adapter is created only once, here or in showSurveys, whichever runs first, so it
        // and its surveys survive view rebuilds.
        if (adapter == null)
            adapter = new SurveyAdapter(getContext(), presenter);

        rvSurvey.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSurvey.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectSurveyListFragment(this);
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
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    private static void refreshUser() {
        EventBus.getDefault().post(new RefreshUser());
    }

    public void showSurveys(List<Survey> surveys) {
        if (indicatorView != null) indicatorView.setVisibility(View.GONE);
        // showSurveys can run before bindViews, so it creates the adapter itself, and bindViews
        // later attaches that same adapter to the RecyclerView.
        if (adapter == null) adapter = new SurveyAdapter(getContext(), presenter);
        adapter.setSurveys(surveys);
        if (layoutNoSurvey != null)
            layoutNoSurvey.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSurvey(Survey survey) {
        // The status decides the route: statuses whose showInfoScreen returns true go to the info
        // screen, and all others go straight into SurveyActivity.
        if (survey.getStatus().showInfoScreen()) showSurveyInfo(survey);
        else {
            Intent intent = SurveyActivity.newIntent(getContext(), survey);
            startActivityForResult(intent, 1002);
        }
    }

    private void showSurveyInfo(Survey survey) {
        SurveyInfoFragment surveyInfoFragment = SurveyInfoFragment.newInstance(survey, false);
        // Code 1003 matches the case in onActivityResult that unwraps the returned survey and
        // removes it if it is completed.
        surveyInfoFragment.setTargetFragment(this, 1003);
        showChildFragment(surveyInfoFragment);
    }

}
