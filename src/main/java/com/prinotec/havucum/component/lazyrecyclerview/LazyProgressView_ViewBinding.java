package com.prinotec.havucum.component.lazyrecyclerview;

import android.view.View;
import android.widget.ProgressBar;

import bind.ViewBindingUtils;

import butterknife.Unbinder;

import com.prinotec.havucum.R;

/**
 * Binding that looks up R.id.progress_bar_refresh as a ProgressBar, naming field mProgressBar in
 * lookup errors. unbind() does nothing.
 */
public class LazyProgressView_ViewBinding implements Unbinder {
  public LazyProgressView_ViewBinding(LazyProgressView target, View source) {
    ProgressBar progressBar = ViewBindingUtils.findViewAsType(source, R.id.progress_bar_refresh, "field 'mProgressBar'", ProgressBar.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
