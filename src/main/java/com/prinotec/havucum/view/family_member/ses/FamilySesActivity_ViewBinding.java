/*
 * Binds FamilySesActivity's webView from the given root view and clears it again on unbind.
 * findRequiredViewAsType looks up R.id.web_view_survey in source and casts it to WebView.
 */
package com.prinotec.havucum.view.family_member.ses;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.prinotec.havucum.R;

import butterknife.internal.Utils;

public class FamilySesActivity_ViewBinding implements Unbinder {
  private FamilySesActivity target;

  public FamilySesActivity_ViewBinding(FamilySesActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_survey, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FamilySesActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
