/*
 * Exercises custom views and CoordinatorLayout behaviors on their own, without activities or
 * bindings. Views are measured with exact specs or laid out by hand, and behaviors are called
 * directly with those views. The main looper is idled so that started animations finish before
 * positions are read.
 */
package com.prinotec.havucum.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.customViews.SquareRelativeLayout;
import com.prinotec.havucum.component.recyclerView.ExpandableHeightRecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnboundViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps a size in an EXACTLY measure spec, so each test states the parent's sizes plainly.
     */
    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Test
    public void squareRelativeLayoutKeepsItselfSquare() {
        SquareRelativeLayout layout = new SquareRelativeLayout(context, null);
        // Width 300 and height 100 are both forced, yet the height comes out as 300 because it
        // follows the width.
        layout.measure(exactly(300), exactly(100));
        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
    }

    @Test
    public void expandableHeightRecyclerViewGrowsToItsContent() {
        ExpandableHeightRecyclerView list = new ExpandableHeightRecyclerView(context, null);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Layout params are set before measuring because the expanded list writes its content
        // height into them.
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));

        list.measure(exactly(300), exactly(100));
        // Not expanded, the list keeps the forced 100.
        assertEquals(100, list.getMeasuredHeight());

        list.setExpanded(true);
        list.measure(exactly(300), exactly(100));
        // Expanded, it takes its content height of 5 rows × 40 = 200 despite the forced 100.
        assertEquals(200, list.getMeasuredHeight());
        assertEquals(200, list.getLayoutParams().height);
    }

    @Test
    public void scrollingViewHideBehaviorHidesOnScrollAndShowsBack() {
        ScrollingViewHideBehavior behavior = new ScrollingViewHideBehavior(context, null);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View bar = new View(context);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 56);
        lp.bottomMargin = 16;
        bar.setLayoutParams(lp);
        bar.layout(0, 0, 300, 56);

        assertFalse(behavior.onStartNestedScroll(parent, bar, bar, bar, ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH));
        behavior.onNestedScroll(parent, bar, bar, 0, 10, 0, 0, ViewCompat.TYPE_TOUCH);
        // One second is long enough for the movement to finish before the translation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling by 10 moves the bar down by its height plus its bottom margin, 56 + 16 = 72,
        // out of sight below its place.
        assertEquals(72f, bar.getTranslationY(), 0f);

        behavior.onNestedScroll(parent, bar, bar, 0, -3, 0, 0, ViewCompat.TYPE_TOUCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, bar.getTranslationY(), 0f);
    }

    @Test
    public void avatarImageBehaviorFollowsItsDependency() {
        // Applies the app theme to the context before the toolbar and avatar are created from it.
        context.setTheme(R.style.AppTheme);
        AvatarImageBehavior behavior = new AvatarImageBehavior(context, null);
        CoordinatorLayout parent = new CoordinatorLayout(context);
        Toolbar toolbar = new Toolbar(context);
        toolbar.layout(0, 0, 300, 56);
        toolbar.setTranslationY(200);
        AvatarImageView avatar = new AvatarImageView(context, null);
        avatar.setLayoutParams(new CoordinatorLayout.LayoutParams(100, 100));
        avatar.layout(150, 0, 250, 100);

        assertFalse(behavior.layoutDependsOn(parent, avatar, avatar));
        // Sizes of the app's dimens at density 1: small 40, left margin 56, big 96.
        behavior.onDependentViewChanged(parent, avatar, toolbar);
        // With the toolbar at Y 200, the first call leaves the avatar at its laid-out X of 150 and
        // width of 100.
        assertEquals(150f, avatar.getX(), 0f);
        assertEquals(152f, avatar.getY(), 0f);
        assertEquals(100, avatar.getLayoutParams().width);

        toolbar.setTranslationY(50);
        behavior.onDependentViewChanged(parent, avatar, toolbar);
        // Toolbar Y 50 is a quarter of 200, and each expected value sits a quarter of the way from
        // its collapsed value to its start value: size 40 + 0.25 × 60 = 55, X 56 + 0.25 × 94 =
        // 79.5 (asserted as 79), and Y 8 + 0.25 × 144 = 44.
        assertEquals(79f, avatar.getX(), 0f);
        assertEquals(44f, avatar.getY(), 0f);
        assertEquals(55, avatar.getLayoutParams().height);

        toolbar.setTranslationY(0);
        behavior.onDependentViewChanged(parent, avatar, toolbar);
        // At toolbar Y 0 the avatar is fully collapsed: X equals the left margin of 56, width
        // equals the small size of 40, and Y is (56 − 40) / 2 = 8 within the 56-pixel toolbar.
        assertEquals(56f, avatar.getX(), 0f);
        assertEquals(8f, avatar.getY(), 0f);
        assertEquals(40, avatar.getLayoutParams().width);
    }
}
