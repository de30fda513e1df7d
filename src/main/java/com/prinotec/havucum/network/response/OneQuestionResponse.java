/*
 * Carries a survey and its surveyGuid as mapped by Gson, with the survey taken from the JSON key
 * oneQuestionData; the fields are protected so the parcel code in this package can set them.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OneQuestionResponse {

    @Expose
    @SerializedName("oneQuestionData") protected OneQuestionSurvey survey;

    @Expose
    @SerializedName("surveyGuid") protected String surveyGuid;

    public OneQuestionSurvey getSurvey() {
        return this.survey;
    }

    public String getSurveyGuid() {
        return this.surveyGuid;
    }

    public void setSurvey(OneQuestionSurvey survey) {
        this.survey = survey;
    }

    public void setSurveyGuid(String surveyGuid) {
        this.surveyGuid = surveyGuid;
    }

}
