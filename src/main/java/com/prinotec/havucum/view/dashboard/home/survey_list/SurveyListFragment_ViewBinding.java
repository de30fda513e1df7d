/*
 * Binds the survey list fragment's six view fields, including the empty-state layout, to views
 * found by id in the inflated layout, and clears them on unbind. Each lookup casts the view to the
 * field's type and raises an error naming the field when the view is absent. unbind nulls the
 * target reference first, so a second call throws IllegalStateException, and then nulls each
 * field. Afterwards, the fragment's null checks on layoutNoSurvey and indicatorView skip those
 * views.
 */
package com.prinotec.havucum.view.dashboard.home.survey_list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SurveyListFragment_ViewBinding implements Unbinder {
  private SurveyListFragment target;

  public SurveyListFragment_ViewBinding(SurveyListFragment target, View source) {
    this.target = target;

    target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.recycler_view_survey, "field 'rvSurvey'", RecyclerView.class);
    target.layoutVerification = Utils.findRequiredViewAsType(source, R.id.layout_mail_verification, "field 'layoutVerification'", LinearLayout.class);
    target.txtSendAgain = Utils.findRequiredViewAsType(source, R.id.text_send_again, "field 'txtSendAgain'", TextView.class);
    target.txtNotifyProblem = Utils.findRequiredViewAsType(source, R.id.text_notify_problem, "field 'txtNotifyProblem'", TextView.class);
    target.layoutNoSurvey = Utils.findRequiredViewAsType(source, R.id.layout_no_survey, "field 'layoutNoSurvey'", LinearLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    SurveyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSurvey = null;
    target.layoutVerification = null;
    target.txtSendAgain = null;
    target.txtNotifyProblem = null;
    target.layoutNoSurvey = null;
    target.indicatorView = null;
  }
}
