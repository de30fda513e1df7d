/*
 * Writes the given presenter into the fragment's presenter field, which bindViews hands to the
 * adapter and initData attaches to.
 */
package com.prinotec.havucum.view.dashboard.home.survey_list;

import app.survey.SurveyContract;
import app.survey.SurveyView;

public final class SurveyListFragmentInjector {
  public static void injectPresenter(SurveyListFragment instance,
      SurveyContract<SurveyView> presenter) {
    instance.presenter = presenter;
  }
}
