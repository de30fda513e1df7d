/*
 * Pairs an access token and a refresh token decoded from the JSON keys accessToken and
 * refreshToken. The getters and setters return and store the token objects directly, with no
 * validation, so either may be null.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TokenResponse {
    @Expose
    @SerializedName(value = "accessToken")
    protected HavucumToken accessToken;
    @Expose
    @SerializedName(value = "refreshToken")
    protected HavucumToken refreshToken;

    public HavucumToken getAccessToken() {
        return accessToken;
    }

    public HavucumToken getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(HavucumToken accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(HavucumToken refreshToken) {
        this.refreshToken = refreshToken;
    }
}
