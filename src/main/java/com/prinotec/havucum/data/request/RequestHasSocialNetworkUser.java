/*
 * Carries a login provider name and a provider key, which Gson sends as loginProvider and
 * providerKey and which can be parceled through RequestHasSocialNetworkUser$$Parcelable.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RequestHasSocialNetworkUser {
    @SerializedName("loginProvider")
    @Expose
    String providerName;

    @SerializedName("providerKey")
    @Expose
    String providerKey;

    /**
     * This package-private constructor lets the Parcelable wrapper in the same package create an
     * empty instance before it sets both fields.
     */
    RequestHasSocialNetworkUser() {

    }

    public RequestHasSocialNetworkUser(String providerName, String providerKey) {
        this.providerName = providerName;
        this.providerKey = providerKey;
    }
}
