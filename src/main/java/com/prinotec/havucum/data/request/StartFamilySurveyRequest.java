/*
 * Pairs a family member's user id with a user survey id, which Gson sends as familyMemberUserGuid
 * and userSurveyGuid.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class StartFamilySurveyRequest {

    @Expose
    @SerializedName("familyMemberUserGuid")
    protected String familyMemberUserGuid;

    @Expose
    @SerializedName("userSurveyGuid")
    protected String UserSurveyGuid;


    public StartFamilySurveyRequest() {
    }

    /**
     * Takes the family member id first and the survey id second. Both are Strings, so passing them
     * the other way round compiles but swaps the values.
     */
    public StartFamilySurveyRequest(String familyMemberUserGuid, String userSurveyGuid) {
        this.familyMemberUserGuid = familyMemberUserGuid;
        this.UserSurveyGuid = userSurveyGuid;
    }
}
