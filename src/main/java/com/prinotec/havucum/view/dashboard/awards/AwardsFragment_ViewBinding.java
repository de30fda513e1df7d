/*
 * Binds the awards fragment's six views by looking each id up in the inflated layout and assigning
 * it to the matching field, then clears all of them on unbind.
 */
package com.prinotec.havucum.view.dashboard.awards;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

public class AwardsFragment_ViewBinding implements Unbinder {
  private AwardsFragment target;

  public AwardsFragment_ViewBinding(AwardsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_award, "field 'progressBar'", ProgressBar.class);
    target.txtAwardStatus = Utils.findRequiredViewAsType(source, R.id.text_award_status, "field 'txtAwardStatus'", TextView.class);
    target.txtCurrentAward = Utils.findRequiredViewAsType(source, R.id.text_current_award, "field 'txtCurrentAward'", TextView.class);
    target.txtPaidAward = Utils.findRequiredViewAsType(source, R.id.text_total_paid_award, "field 'txtPaidAward'", TextView.class);
    target.btnGetPayment = Utils.findRequiredViewAsType(source, R.id.button_get_paynment, "field 'btnGetPayment'", Button.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardsFragment target = this.target;
    // Unbinding is allowed once. A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes the binding unusable even while the fields below are
    // being cleared.
    this.target = null;

    // After unbind the fragment's view fields are null. Code that can still run, such as
    // setUserVisibleHint, depends on its null checks.
    target.progressBar = null;
    target.txtAwardStatus = null;
    target.txtCurrentAward = null;
    target.txtPaidAward = null;
    target.btnGetPayment = null;
    target.mSwipeRefreshLayout = null;

  }
}
