/*
 * Gson request body tying a typed code to the member's guid, both set once in the constructor.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The code the member typed for the phone confirmation.
 */
public class ValidateOtp {

    @SerializedName("userGuid")
    @Expose
    private String userGuid;
    /**
     * Kept as text, so leading zeros survive.
     */
    @SerializedName("otpCode")
    @Expose
    private String otpCode;

    public ValidateOtp(String userGuid, String otpCode) {
        this.userGuid = userGuid;
        this.otpCode = otpCode;
    }

}
