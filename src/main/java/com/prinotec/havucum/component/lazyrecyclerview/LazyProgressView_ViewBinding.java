/*
 * Constructing the binding performs the lookup at once, and ButterKnife's findRequiredViewAsType
 * throws when the id is absent from source or is not a ProgressBar.
 */
package com.prinotec.havucum.component.lazyrecyclerview;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

/**
 * Binding that looks up R.id.progress_bar_refresh as the ProgressBar mProgressBar; unbind() clears
 * it.
 */
public class LazyProgressView_ViewBinding implements Unbinder {
  private LazyProgressView target;

  public LazyProgressView_ViewBinding(LazyProgressView target, View source) {
    this.target = target;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_refresh, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    target.mProgressBar = null;
    // With target cleared, a second unbind call would throw a NullPointerException, so unbind is
    // called once.
    target = null;
  }
}
