/*
 * Holds the version-check payload: its only field takes the JSON key checkVersion into result, and
 * @Parcel lets VersionCheckMainResponse$$Parcelable parcel it.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VersionCheckMainResponse {

    @SerializedName("checkVersion")
    @Expose
    public VersionCheckResponse result;

    public VersionCheckResponse getResult() {
        return result;
    }

    public void setResult(VersionCheckResponse result) {
        this.result = result;
    }
}
