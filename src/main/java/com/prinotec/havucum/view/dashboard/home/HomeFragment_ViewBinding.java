/*
 * Binds the home fragment's pager, tab row, award text and swipe layout from the inflated layout,
 * and nulls them again on unbind.
 */
package com.prinotec.havucum.view.dashboard.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.viewPager.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
    // so a layout without these four views fails here.
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.view_pager_home, "field 'vpHome'", NonSwipeableViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", TabLayout.class);
    target.txtAward = Utils.findRequiredViewAsType(source, R.id.text_award, "field 'txtAward'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these releases the views after the fragment's view is gone. Until bindViews runs
    // again, the fragment must not touch them.
    target.vpHome = null;
    target.tab = null;
    target.txtAward = null;
    target.mSwipeRefreshLayout = null;

  }
}
