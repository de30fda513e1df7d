/*
 * Holds a user id and a phone number that Gson sends as userGuid and phoneNumber. Both are set
 * once in the constructor and have no getters.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestOtp {

    @SerializedName("userGuid")
    @Expose
    private String userGuid;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    public RequestOtp(String userGuid, String phoneNumber) {
        this.userGuid = userGuid;
        this.phoneNumber = phoneNumber;
    }

}
