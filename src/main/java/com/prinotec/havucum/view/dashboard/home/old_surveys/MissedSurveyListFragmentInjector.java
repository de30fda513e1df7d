/*
 * Writes the given presenter into the fragment's presenter field, which initData, releaseViews and
 * saveState then use.
 */
package com.prinotec.havucum.view.dashboard.home.old_surveys;

import missedsurvey.MissedSurveyPresenter;

public final class MissedSurveyListFragmentInjector {
  public static void injectPresenter(MissedSurveyListFragment instance, MissedSurveyPresenter<Object> presenter) {
    instance.presenter = presenter;
  }
}
