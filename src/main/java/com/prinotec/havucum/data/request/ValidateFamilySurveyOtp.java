package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The code a family member received for starting a family survey.
 */
public class ValidateFamilySurveyOtp {

    @SerializedName("userSurveyGuid")
    @Expose
    private String userSurveyGuid;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("otp")
    @Expose
    private int otp;

    public ValidateFamilySurveyOtp(String userSurveyGuid, String phoneNumber, int otp) {
        this.userSurveyGuid = userSurveyGuid;
        this.phoneNumber = phoneNumber;
        this.otp = otp;
    }

}
