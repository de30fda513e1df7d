/*
 * Checks that ButterKnife binds LazyProgressView's mProgressBar field to the progress bar found by
 * id in a source view, and that unbinding clears it.
 */
package com.prinotec.havucum.component.lazyrecyclerview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.robolectric.RuntimeEnvironment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotec.havucum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LazyProgressViewTest {

    @Test
    public void bindsTheProgressBarItShows() {
        Context context = RuntimeEnvironment.getApplication();
        LazyProgressView view = new LazyProgressView(context, null);
        FrameLayout source = new FrameLayout(context);
        ProgressBar progress = new ProgressBar(context);
        // The id must be progress_bar_refresh, the one the binding looks up.
        progress.setId(R.id.progress_bar_refresh);
        source.addView(progress);

        // The view is the target whose field is filled; source is the view searched for the id.
        Unbinder unbinder = ButterKnife.bind(view, source);
        assertSame(progress, view.mProgressBar);
        unbinder.unbind();
        assertNull(view.mProgressBar);
    }
}
