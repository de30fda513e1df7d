package com.prinotec.havucum.component.lazyrecyclerview;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that is also its own click listener; the click handler does nothing.
 */
public class LazyProgressView extends RelativeLayout implements View.OnClickListener {

    protected LazyProgressView() {
        super(null);
    }

    @Override
    public void onClick(View view) {
    }
}
