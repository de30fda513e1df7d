/*
 * Assigns the family survey list's presenter by writing the protected field directly. Sharing the
 * package makes that assignment possible without a setter.
 */
package com.prinotec.havucum.view.dashboard.home.familysurveylist;

import familysurvey.FamilySurveyListPresenter;
import familysurvey.FamilySurveyListView;

public final class FamilySurveyListFragmentInjector {
  public static void injectPresenter(FamilySurveyListFragment target,
      FamilySurveyListPresenter<FamilySurveyListView> presenter) {
    target.presenter = presenter;
  }
}
