/*
 * Finds the survey WebView by id in the layout and assigns it to SurveyActivity.webView.
 * findRequiredViewAsType fails if the view is missing or of another type. unbind nulls the field
 * and clears target first, so a second unbind throws IllegalStateException.
 */
package com.prinotec.havucum.view.dashboard.survey;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

public class SurveyActivity_ViewBinding implements Unbinder {
    private SurveyActivity target;

    public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_survey, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        SurveyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
