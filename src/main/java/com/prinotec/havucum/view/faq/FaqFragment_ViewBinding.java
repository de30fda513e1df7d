/*
 * Binds FaqFragment's list and loading indicator from the root view by id and clears both on
 * unbind. Each lookup is a required one, so a layout missing either id fails at bind time.
 */
package com.prinotec.havucum.view.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.rvFaq = Utils.findRequiredViewAsType(source, R.id.recycler_faq, "field 'rvFaq'", RecyclerView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_loading, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFaq = null;
    target.indicatorView = null;
  }
}
