/*
 * Holds a survey URL mapped by Gson from the surveyUrl key; SesSurveyUrlResponse$$Parcelable calls
 * the empty constructor before it sets the field.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SesSurveyUrlResponse {

    @Expose @SerializedName("surveyUrl")
    protected String surveyUrl;

    public SesSurveyUrlResponse() {

    }

    public String getSurveyUrl() {
        return this.surveyUrl;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }
}
