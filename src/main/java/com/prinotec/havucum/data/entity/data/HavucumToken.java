package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One token of a TokenResponse, from the JSON key "token".
 */
@Parcel
public class HavucumToken {
    @Expose
    @SerializedName(value = "token")
    protected String token;

    public String getToken() {
        return token;
    }
}
