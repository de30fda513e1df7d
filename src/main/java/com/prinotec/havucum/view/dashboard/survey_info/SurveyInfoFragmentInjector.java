package com.prinotec.havucum.view.dashboard.survey_info;

import app.ui.MvpPresenter;
import r4.SurveyInfoView;

public final class SurveyInfoFragmentInjector {
    public static void inject(SurveyInfoFragment instance, MvpPresenter<SurveyInfoView> presenter) {
        instance.presenter = presenter;
    }
}
