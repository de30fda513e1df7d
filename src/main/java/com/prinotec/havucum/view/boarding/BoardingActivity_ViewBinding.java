/*
 * Looks up the boarding screen's indicator, pager and skip button in the given root view by id and
 * stores them on the activity; unbind clears them again.
 */
package com.prinotec.havucum.view.boarding;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.prinotec.havucum.R;
import com.rd.PageIndicatorView;

import butterknife.internal.Utils;

public class BoardingActivity_ViewBinding implements Unbinder {
    private BoardingActivity target;

    public BoardingActivity_ViewBinding(final BoardingActivity target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'indicatorView'", PageIndicatorView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.image_view_content_pager, "field 'pager'", ViewPager.class);
        target.btnSkip = Utils.findRequiredViewAsType(source, R.id.button_skip, "field 'btnSkip'", ImageButton.class);
    }

    @Override
    public void unbind() {
        // This guards against a repeated unbind after target has been cleared.
        if (target == null) {
            return;
        }
        target.indicatorView = null;
        target.pager = null;
        target.btnSkip = null;
        target = null;
    }
}
