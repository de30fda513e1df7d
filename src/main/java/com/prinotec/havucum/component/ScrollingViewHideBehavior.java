/*
 * Slides a view off the bottom of its CoordinatorLayout while nested content scrolls with positive
 * consumed dy, and slides it back on negative dy. The visible flag records the last requested
 * state, so a run of scroll events in one direction starts only one animation.
 */
package com.prinotec.havucum.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollingViewHideBehavior extends CoordinatorLayout.Behavior<View> {
    private boolean visible = true;

    public ScrollingViewHideBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        if (dyConsumed > 0) {
            // hide only when current state is visible
            if (!visible) {
                return;
            }
            visible = false;
            // Moving by the height plus the bottom margin takes the whole view, margin included,
            // past the bottom edge; for example, a 56 px view with a 16 px margin moves 72 px.
            int offset = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            // hide
            child.animate()
                    .translationY(child.getHeight() + offset)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        } else if (dyConsumed < 0) {
            // show only when current state is invisible
            if (visible) {
                return;
            }
            visible = true;
            // show
            child.animate()
                    .translationY(0)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // only vertical nested scrolls are followed
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }
}
