/*
 * Navigation drawer whose contents are inflated on request, with its notifications row forwarding
 * clicks to the given drawer contract.
 */
package com.prinotec.havucum.view.dashboard.main.navigationView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.prinotec.havucum.R;

import drawer.DrawerContract;

import com.google.android.material.navigation.NavigationView;

public class CustomNavigationView extends NavigationView {
    private Context context;

    public CustomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Until this runs the notifications row does not exist; each call attaches another copy of the
     * layout to this view.
     */
    public void inflateDrawerLayout(final DrawerContract drawerContract) {
        LayoutInflater.from(context).inflate(R.layout.navigation_drawer_layout, this);
        findViewById(R.id.drawer_notifications).setOnClickListener(v -> drawerContract.openNotifications());
    }
}
