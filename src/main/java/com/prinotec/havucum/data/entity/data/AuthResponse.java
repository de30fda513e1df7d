/*
 * Holds the result of an authentication call: Gson fills tokenResponse from the JSON key tokens
 * and userGuid from userGuid, and @Parcel pairs this class with AuthResponse$$Parcelable, which
 * reads and writes the protected fields directly.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AuthResponse {

    @SerializedName("tokens")
    @Expose
    protected TokenResponse tokenResponse;
    @SerializedName("userGuid")
    @Expose
    protected String userGuid;

    public TokenResponse getTokenResponse() {
        return tokenResponse;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setTokenResponse(TokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
