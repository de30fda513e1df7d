/*
 * Shows a list of surveys in a RecyclerView, fed by a MissedSurveyPresenter that
 * MissedSurveyListFragmentInjector stores in the presenter field. injectComponent hands the
 * fragment to the ScreenInjector, and bindViews binds the views and installs a new
 * MissedSurveyAdapter. initData then attaches the fragment to the presenter, releaseViews detaches
 * it, and saveState forwards the outgoing bundle to the presenter. Data enters through
 * showSurveys, which hides the loading indicator and hands the list to the adapter. Both of its
 * steps are null-checked, so a call that arrives before bindViews has run is dropped instead of
 * throwing.
 */
package com.prinotec.havucum.view.dashboard.home.old_surveys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Survey;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import app.di.component.ScreenInjector;
import missedadapter.MissedSurveyAdapter;
import missedsurvey.MissedSurveyPresenter;
import app.ui.BaseFragment;

public class MissedSurveyListFragment extends BaseFragment {
    @BindView(R.id.recycler_view_survey)
    protected RecyclerView rvSurvey;
    @BindView(R.id.layout_mail_verification)
    protected LinearLayout layoutVerification;
    @BindView(R.id.text_send_again)
    protected TextView txtSendAgain;
    @BindView(R.id.text_notify_problem)
    protected TextView txtNotifyProblem;
    @BindView(R.id.indicator)
    protected AVLoadingIndicatorView indicatorView;
    private MissedSurveyAdapter adapter;
    /**
     * Written by MissedSurveyListFragmentInjector.injectPresenter. initData, releaseViews and
     * saveState dereference it without a check, so it has to be set before any of them runs.
     */
    protected MissedSurveyPresenter<Object> presenter;

    public static MissedSurveyListFragment newInstance() {
        return new MissedSurveyListFragment();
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
        // Each bindViews call replaces the adapter, so surveys given to an earlier adapter do not
        // carry over to a rebuilt view until showSurveys runs again.
        adapter = new MissedSurveyAdapter(getContext(), null);
        rvSurvey.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSurvey.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectMissedSurveyListFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    public void showSurveys(List<Survey> data) {
        if (indicatorView != null) indicatorView.setVisibility(View.GONE);

        if (adapter != null)
            adapter.setSurveys(data);
    }
}
