/*
 * JSON and parcel body reporting a signed contract for one user, identified by userGuid.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ContractSignedRequest {
    @Expose
    @SerializedName("userGuid")
    protected String userGuid;

    /**
     * Needed by the parcel wrapper, which creates an empty instance and then sets userGuid
     * directly.
     */
    public ContractSignedRequest() {
    }
    public ContractSignedRequest(String userGuid) {
        this.userGuid = userGuid;
    }
}
