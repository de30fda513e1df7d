/*
 * JSON body pairing a user id with a refresh token. The JSON key is lowercase refreshtoken while
 * the field is refreshToken. Both fields are public and mutable.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {
    @Expose
    @SerializedName("userGuid")
    public String userGuid;
    @Expose
    @SerializedName("refreshtoken")
    public String refreshToken;

    public RefreshTokenRequest(String userGuid, String refreshToken) {
        this.userGuid = userGuid;
        this.refreshToken = refreshToken;
    }
}
