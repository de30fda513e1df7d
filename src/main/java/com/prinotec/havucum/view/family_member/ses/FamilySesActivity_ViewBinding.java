package com.prinotec.havucum.view.family_member.ses;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.prinotec.havucum.R;

import binding.ViewFinder;

public class FamilySesActivity_ViewBinding implements Unbinder {
  private FamilySesActivity target;

  public FamilySesActivity_ViewBinding(FamilySesActivity target, View source) {
    this.target = target;

    // Writes the web view straight into the activity field, so that field cannot be private.
    target.webView = ViewFinder.findViewAsType(source, R.id.web_view_survey, "field 'webView'", WebView.class);
  }
}
