/*
 * Binds the dashboard activity's bottom tab bar, navigation drawer view and drawer container to
 * its fields on construction, and clears all three on unbind.
 */
package com.prinotec.havucum.view.dashboard.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.prinotec.havucum.view.dashboard.main.navigationView.CustomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; it is what lets unbind detect a
   * second call.
   */
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // inflated layout or the view has another type.
    target.mNavigationTab = Utils.findRequiredViewAsType(source, R.id.tab_navigation_dashboard, "field 'mNavigationTab'", BottomNavigationViewEx.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", CustomNavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationTab = null;
    target.navigationView = null;
    target.drawerLayout = null;
  }
}
