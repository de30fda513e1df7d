/*
 * Looks up five views in the fragment layout by id and assigns them to SurveyInfoFragment's
 * fields: the image, the name, description and award texts, and the join button.
 * findRequiredViewAsType fails if a view is missing or has another type. unbind nulls all five
 * fields so the fragment keeps no references to views.
 */
package com.prinotec.havucum.view.dashboard.survey_info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotec.havucum.R;

public class SurveyInfoFragment_ViewBinding implements Unbinder {
    private SurveyInfoFragment target;

    public SurveyInfoFragment_ViewBinding(SurveyInfoFragment target, View source) {
        this.target = target;

        target.ivSurvey = Utils.findRequiredViewAsType(source, R.id.image_survey, "field 'ivSurvey'", ImageView.class);
        target.txtSector = Utils.findRequiredViewAsType(source, R.id.text_survey_sector, "field 'txtSector'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.text_survey_desc, "field 'txtDescription'", TextView.class);
        target.txtAward = Utils.findRequiredViewAsType(source, R.id.text_survey_award, "field 'txtAward'", TextView.class);
        target.btnJoin = Utils.findRequiredViewAsType(source, R.id.button_join_survey, "field 'btnJoin'", Button.class);
    }

    @Override
    public void unbind() {
        SurveyInfoFragment target = this.target;
        // target is cleared before the fields are nulled, so calling unbind a second time throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSurvey = null;
        target.txtSector = null;
        target.txtDescription = null;
        target.txtAward = null;
        target.btnJoin = null;
    }
}
