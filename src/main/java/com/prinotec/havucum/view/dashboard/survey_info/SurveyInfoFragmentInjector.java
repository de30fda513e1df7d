package com.prinotec.havucum.view.dashboard.survey_info;

import r4.SurveyInfoPresenter;
import r4.SurveyInfoView;

public final class SurveyInfoFragmentInjector {
    public static void inject(SurveyInfoFragment instance, SurveyInfoPresenter<SurveyInfoView> presenter) {
        instance.presenter = presenter;
    }
}
