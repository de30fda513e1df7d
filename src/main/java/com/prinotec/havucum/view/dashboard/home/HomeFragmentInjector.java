/*
 * Assigns the home screen's presenter by writing the protected field directly from within the same
 * package.
 */
package com.prinotec.havucum.view.dashboard.home;

import survey.SurveyListPresenter;
import survey.SurveyListView;

public final class HomeFragmentInjector {
  public static void injectPresenter(HomeFragment target,
      SurveyListPresenter<SurveyListView> presenter) {
    target.presenter = presenter;
  }
}
