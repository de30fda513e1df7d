/*
 * Carries the version-check result: a store URL, whether the update is forced, and a version
 * string, each under a Gson name equal to its field name. VersionCheckResponse$$Parcelable reads
 * and writes these public fields directly and does not use the accessors.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class VersionCheckResponse {

    @SerializedName("storeUrl")
    @Expose
    public String storeUrl;

    @SerializedName("forceUpdate")
    @Expose
    public boolean forceUpdate;

    @SerializedName("version")
    @Expose
    public String version;


    public String getStoreUrl() {
        return storeUrl;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
