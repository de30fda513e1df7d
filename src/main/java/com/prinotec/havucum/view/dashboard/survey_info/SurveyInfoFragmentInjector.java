/*
 * Stores the presenter that SurveyInfoFragment attaches in initData, calls on join and detaches in
 * releaseViews.
 */
package com.prinotec.havucum.view.dashboard.survey_info;

import surveyinfo.SurveyInfoPresenter;
import surveyinfo.SurveyInfoView;

public final class SurveyInfoFragmentInjector {
    public static void inject(SurveyInfoFragment instance, SurveyInfoPresenter<SurveyInfoView> presenter) {
        instance.presenter = presenter;
    }
}
