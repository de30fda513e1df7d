/*
 * Pairs a user survey id with a family member's user id for a JSON body with the keys
 * userSurveyGuid and familyMemberUserGuid. The constructor takes them in that order and sets both.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSurveyOtp {

    @SerializedName("userSurveyGuid")
    @Expose
    private String userSurveyGuid;

    @SerializedName("familyMemberUserGuid")
    @Expose
    private String familyMemberUserGuid;

    public RequestSurveyOtp(String userSurveyGuid, String familyMemberUserGuid) {
        this.userSurveyGuid = userSurveyGuid;
        this.familyMemberUserGuid = familyMemberUserGuid;
    }
}
