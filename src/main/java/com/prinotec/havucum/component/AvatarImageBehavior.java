/*
 * Moves and resizes an AvatarImageView as a Toolbar in the same CoordinatorLayout moves. On the
 * first change it records the avatar's start position, its size and the Toolbar's starting Y. Each
 * change then maps the Toolbar's current Y onto a point between that start and a small avatar at
 * the left margin, centred in a Toolbar at Y 0.
 */
package com.prinotec.havucum.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.prinotec.havucum.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<AvatarImageView> {
    private final Context context;
    private float avatarHeight, deltaHeight, smallHeight;
    private float toolbarY, targetY, deltaY, halfOffset;
    private float initialX, deltaX, leftMargin;

    private boolean initialized = false;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    private void initPositions(AvatarImageView avatar, View dependency) {
        toolbarY = dependency.getY();
        avatarHeight = avatar.getHeight();
        smallHeight = context.getResources().getDimensionPixelOffset(R.dimen.avatar_small_height);
        deltaHeight = avatarHeight - smallHeight;
        initialX = avatar.getX();
        // leftMargin starts at 0 and this method runs only once, guarded by initialized, so the
        // sum equals the dimension.
        leftMargin += context.getResources().getDimensionPixelOffset(R.dimen.product_avatar_margin_left);
        deltaX = initialX - leftMargin;
        // The dimension is an int, so the halving is integer division; the avatar's top lands half
        // a big-avatar height above the Toolbar's starting Y.
        targetY = dependency.getY() - context.getResources().getDimensionPixelOffset(R.dimen.avatar_big_height) / 2;
        // Top offset that centres a small avatar vertically inside the Toolbar's height.
        halfOffset = (dependency.getHeight() - smallHeight) / 2;
        deltaY = targetY - halfOffset;
        initialized = true;
    }

    private void applyLayout(AvatarImageView avatar, int x, int y, int size) {
        avatar.setX(x);
        avatar.setY(y);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) avatar.getLayoutParams();
        lp.width = size;
        lp.height = size;
        avatar.setLayoutParams(lp);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, AvatarImageView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, AvatarImageView child, View dependency) {
        if (!initialized) {
            initPositions(child, dependency);
        }
        if (dependency.getY() == 0) {
            // collapsed
            applyLayout(child, (int) leftMargin, (int) halfOffset, (int) smallHeight);
        } else if (dependency.getY() == toolbarY) {
            // initial
            applyLayout(child, (int) initialX, (int) targetY, (int) avatarHeight);
        } else {
            // middle
            float per = 1 - dependency.getY() / toolbarY;
            // per runs from 0 at the starting Y to 1 at Y 0. For example, toolbarY 400 and Y 100
            // give 0.75, so an avatar shrinking from 200 to 80 px gets size 200 - 120 * 0.75 =
            // 110.
            applyLayout(child,
                    (int) (initialX - deltaX * per),
                    (int) (targetY - deltaY * per),
                    (int) (avatarHeight - deltaHeight * per));
        }
        return true;
    }
}
