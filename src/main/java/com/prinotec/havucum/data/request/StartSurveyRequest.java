/*
 * Pairs a user id with a user survey id for a JSON body. Unlike StartFamilySurveyRequest, the
 * survey key here is UserSurveyGuid, with a capital U.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class StartSurveyRequest {

    @SerializedName("userGuid")
    @Expose
    protected String userGuid;

    @SerializedName("UserSurveyGuid")
    @Expose
    protected String UserSurveyGuid;

    public StartSurveyRequest() {
    }

    /**
     * The user id comes first and the survey id second; both are Strings, so a swapped call still
     * compiles.
     */
    public StartSurveyRequest(String userGuid, String userSurveyGuid) {
        this.userGuid = userGuid;
        this.UserSurveyGuid = userSurveyGuid;
    }
}
