/*
 * Layout wrapping a refresh ProgressBar that ButterKnife places into mProgressBar through
 * LazyProgressView_ViewBinding; the field is null until that binding runs, and clicks are ignored.
 */
package com.prinotec.havucum.component.lazyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.prinotec.havucum.R;

public class LazyProgressView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.progress_bar_refresh)
    ProgressBar mProgressBar;

    public LazyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View view) {
    }
}
