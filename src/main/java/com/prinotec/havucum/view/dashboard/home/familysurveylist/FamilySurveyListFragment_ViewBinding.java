/*
 * Binds the family survey list's six views, including the recycler, the empty-state and
 * verification layouts and the indicator, from the inflated layout, and nulls them on unbind.
 */
package com.prinotec.havucum.view.dashboard.home.familysurveylist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FamilySurveyListFragment_ViewBinding implements Unbinder {
  private FamilySurveyListFragment target;

  public FamilySurveyListFragment_ViewBinding(FamilySurveyListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in the
    // message, so the layout must contain all six ids.
    target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.recycler_view_survey, "field 'rvSurvey'", RecyclerView.class);
    target.layoutVerification = Utils.findRequiredViewAsType(source, R.id.layout_mail_verification, "field 'layoutVerification'", LinearLayout.class);
    target.txtSendAgain = Utils.findRequiredViewAsType(source, R.id.text_send_again, "field 'txtSendAgain'", TextView.class);
    target.txtNotifyProblem = Utils.findRequiredViewAsType(source, R.id.text_notify_problem, "field 'txtNotifyProblem'", TextView.class);
    target.layoutNoSurvey = Utils.findRequiredViewAsType(source, R.id.layout_no_survey, "field 'layoutNoSurvey'", LinearLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySurveyListFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding cannot be reused while the fields are being nulled.
    this.target = null;

    // With these set to null, showSurveys and onActivityResult fall back on their null checks for
    // the indicator and the empty-state layout.
    target.rvSurvey = null;
    target.layoutVerification = null;
    target.txtSendAgain = null;
    target.txtNotifyProblem = null;
    target.layoutNoSurvey = null;
    target.indicatorView = null;

  }
}
