/*
 * Binds the activity's progress RecyclerView from the given source view and clears it on unbind.
 * The first unbind nulls target, so a second one throws.
 */
package com.prinotec.havucum.view.register.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

/**
 * Binds the registration host's progress strip by id.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvProgress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Signals a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProgress = null;
  }
}
