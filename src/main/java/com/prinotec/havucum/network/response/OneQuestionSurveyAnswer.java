/*
 * Bundles user and survey ids with a Gson JsonObject under the JSON keys UserSurveyGuid,
 * surveyGuid, resultJson and UserGuid. The four-argument constructor fills all of them, while
 * OneQuestionSurveyAnswer$$Parcelable uses the empty constructor and then sets the fields itself.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.JsonObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class OneQuestionSurveyAnswer {

    @Expose @SerializedName("UserSurveyGuid")
    protected String userSurveryGuid;

    @Expose @SerializedName("surveyGuid")
    protected String surveyGuid;

    @Expose @SerializedName("resultJson")
    protected JsonObject resultJson;

    @Expose @SerializedName("UserGuid")
    protected String userGuid;


    public OneQuestionSurveyAnswer() {
    }

    public OneQuestionSurveyAnswer(String userSurveyGuid, String surveyGuid, JsonObject resultJson, String userGuid) {
        this.userSurveryGuid = userSurveyGuid;
        this.surveyGuid = surveyGuid;
        this.resultJson = resultJson;
        this.userGuid = userGuid;
    }

}
