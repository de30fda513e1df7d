package com.prinotec.havucum.data.entity.data;

import json.FieldMarker;
import json.JsonKeyName;

import org.parceler.Parcel;

/**
 * Holds the survey lists found under the JSON key "profileSurvey".
 */
@Parcel
public class SurveyListResponse {
    @FieldMarker
    @JsonKeyName(value = "profileSurvey")
    protected SurveyResponse surveyResponse;

    public SurveyResponse getSurveyResponse() {
        return surveyResponse;
    }

    public void setSurveyResponse(SurveyResponse surveyResponse) {
        this.surveyResponse = surveyResponse;
    }
}
