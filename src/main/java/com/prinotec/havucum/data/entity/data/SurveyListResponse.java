/*
 * Wraps the survey lists returned under the JSON key profileSurvey, with a plain getter and setter
 * for Gson and Parceler.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SurveyListResponse {
    @Expose
    @SerializedName(value = "profileSurvey")
    protected SurveyResponse surveyResponse;

    public SurveyResponse getSurveyResponse() {
        return surveyResponse;
    }

    public void setSurveyResponse(SurveyResponse surveyResponse) {
        this.surveyResponse = surveyResponse;
    }
}
