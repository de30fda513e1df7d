/*
 * Binds the missed-survey fragment's five view fields to views found by id in the inflated layout,
 * and clears them again. The constructor looks up each id in source and casts it to the field's
 * type, raising an error that names the field when the view is absent. unbind nulls its own target
 * reference first, so a second call throws IllegalStateException, and then nulls every field.
 * After that, showSurveys skips the indicator through its null check.
 */
package com.prinotec.havucum.view.dashboard.home.old_surveys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MissedSurveyListFragment_ViewBinding implements Unbinder {
  private MissedSurveyListFragment target;

  public MissedSurveyListFragment_ViewBinding(MissedSurveyListFragment target, View source) {
    this.target = target;

    target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.recycler_view_survey, "field 'rvSurvey'", RecyclerView.class);
    target.layoutVerification = Utils.findRequiredViewAsType(source, R.id.layout_mail_verification, "field 'layoutVerification'", LinearLayout.class);
    target.txtSendAgain = Utils.findRequiredViewAsType(source, R.id.text_send_again, "field 'txtSendAgain'", TextView.class);
    target.txtNotifyProblem = Utils.findRequiredViewAsType(source, R.id.text_notify_problem, "field 'txtNotifyProblem'", TextView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    MissedSurveyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSurvey = null;
    target.layoutVerification = null;
    target.txtSendAgain = null;
    target.txtNotifyProblem = null;
    target.indicatorView = null;
  }
}
