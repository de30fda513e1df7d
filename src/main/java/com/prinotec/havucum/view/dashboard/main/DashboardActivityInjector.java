/*
 * Sets the dashboard activity's presenter field from outside the class, so injection code can
 * assign it.
 */
package com.prinotec.havucum.view.dashboard.main;

import app.question.QuestionView;

public final class DashboardActivityInjector {
  public static void setPresenter(DashboardActivity target, DashboardMvpContract<QuestionView> presenter) {
    target.presenter = presenter;
  }
}
