/*
 * Gson request body that pairs a family member's guid and a survey guid with a numeric code, all
 * fixed in the constructor.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The code a family member received for starting a family survey.
 */
public class ValidateFamilySurveyOtp {

    @SerializedName("familyMemberUserGuid")
    @Expose
    private String familyMemberUserGuid;
    @SerializedName("userSurveyGuid")
    @Expose
    private String userSurveyGuid;
    /**
     * An int, so the code goes out as a JSON number rather than as text.
     */
    @SerializedName("otp")
    @Expose
    private int otp;

    public ValidateFamilySurveyOtp(String familyMemberUserGuid, String userSurveyGuid, int otp) {
        this.familyMemberUserGuid = familyMemberUserGuid;
        this.userSurveyGuid = userSurveyGuid;
        this.otp = otp;
    }

}
