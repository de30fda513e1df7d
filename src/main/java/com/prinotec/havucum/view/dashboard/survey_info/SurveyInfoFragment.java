/*
 * Shows a survey's name, pre-info text, award and image, and starts the survey when the join
 * button is tapped. The survey and a family flag come in as fragment arguments, which onCreate
 * reads before the base class's onCreate runs. On join, both values go to the presenter, which
 * calls back into startSurvey; that marks the survey STARTED and launches SurveyActivity with
 * request code 1002. On a RESULT_OK reply, the returned survey is passed on to the target fragment
 * and this screen closes through the activity's back action.
 */
package com.prinotec.havucum.view.dashboard.survey_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;

import app.di.component.ScreenInjector;

import surveyinfo.SurveyInfoPresenter;
import surveyinfo.SurveyInfoView;

import org.parceler.Parcels;

import com.bumptech.glide.Glide;

import app.ui.BaseFragment;

public class SurveyInfoFragment extends BaseFragment implements SurveyInfoView {
    @BindView(R.id.button_join_survey)
    protected Button btnJoin;
    @BindView(R.id.image_survey)
    protected ImageView ivSurvey;
    @BindView(R.id.text_survey_sector)
    protected TextView txtSector;
    @BindView(R.id.text_survey_desc)
    protected TextView txtDescription;
    @BindView(R.id.text_survey_award)
    protected TextView txtAward;

    protected SurveyInfoPresenter<SurveyInfoView> presenter;

    private Survey survey;
    /**
     * Read from "EXT_NAME_2", defaulting to false when missing. It is only passed on to the
     * presenter when the user joins.
     */
    private boolean isFamilySurvey;

    private void onJoinClicked(View view) {
        presenter.joinSurvey(survey, isFamilySurvey);
    }

    /**
     * The argument keys must match those read in onCreate.
     */
    public static SurveyInfoFragment newInstance(Survey survey, boolean isFamilySurvey) {
        SurveyInfoFragment fragment = new SurveyInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("EXT_NAME", Parcels.wrap(survey));
        args.putBoolean("EXT_NAME_2", isFamilySurvey);
        fragment.setArguments(args);
        return fragment;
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

        txtSector.setText(survey.getName());
        txtDescription.setText(survey.getPreInfoText());
        // Lets long pre-info text scroll inside its own TextView.
        txtDescription.setMovementMethod(new ScrollingMovementMethod());
        txtAward.setText(String.valueOf(survey.getAward()));
        // Glide loads the image through the application context, so the load is not bound to this
        // fragment's lifecycle.
        Glide.with(getActivity().getApplicationContext()).load(survey.getImageUrl()).into(ivSurvey);
        btnJoin.setOnClickListener(clickedView -> onJoinClicked(clickedView));
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectSurveyInfoFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply that carries data is handled; a cancelled survey leaves this
        // screen open.
        if(resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1002) {
                Survey survey = Parcels.unwrap(data.getParcelableExtra("EXT_NAME"));
                Intent intent = new Intent();
                intent.putExtra("EXT_NAME", Parcels.wrap(survey));
                // Requires the fragment that showed this one to have set a target fragment; it
                // receives the survey under "EXT_NAME" with its own target request code.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                // Closes this screen once the result has been passed on.
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so survey and isFamilySurvey are already set
        // when the base class's onCreate runs.
        this.survey = Parcels.unwrap(getArguments().getParcelable("EXT_NAME"));
        this.isFamilySurvey = getArguments().getBoolean("EXT_NAME_2", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_survey_info;
    }

    @Override
    protected String getToolbarTitle() {
        return survey.getName();
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    public void startSurvey(Survey survey) {
        // The survey is marked STARTED before it is wrapped into the SurveyActivity intent; 1002
        // must match the check in onActivityResult.
        survey.setStatus(SurveyStatus.STARTED);
        startActivityForResult(SurveyActivity.newIntent(getContext(), survey), 1002);
    }
}
