/*
 * Looks up the four @BindView views of FamilyMemberListFragment in the given root and assigns them
 * to its fields. Each lookup is required, so a missing id or a view of the wrong type fails during
 * binding with the field named. unbind sets the fields to null and may run only once.
 */
package com.prinotec.havucum.view.family_member.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class FamilyMemberListFragment_ViewBinding implements Unbinder {
  private FamilyMemberListFragment target;

  public FamilyMemberListFragment_ViewBinding(FamilyMemberListFragment target, View source) {
    this.target = target;

    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvMembers'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutNoMember = Utils.findRequiredViewAsType(source, R.id.layout_no_member, "field 'layoutNoMember'", LinearLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberListFragment target = this.target;
    // The first unbind sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembers = null;
    target.mSwipeRefreshLayout = null;
    target.layoutNoMember = null;
    target.indicatorView = null;
  }
}
