/*
 * Holds one contract entry's title and detail text, which Gson maps from the JSON keys
 * userContractTitle and userContractDetail. With @Parcel it is carried by
 * UserContractItem$$Parcelable, which reads and writes both protected fields directly, so renaming
 * them means changing that class too.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserContractItem {

    @SerializedName("userContractTitle")
    @Expose
    protected String userContractTitle;

    @SerializedName("userContractDetail")
    @Expose
    protected String userContractDetail;

    public String getUserContractDetail() {
        return userContractDetail;
    }

    public String getUserContractTitle() {
        return userContractTitle;
    }

    public void setUserContractDetail(String userContractDetail) {
        this.userContractDetail = userContractDetail;
    }

    public void setUserContractTitle(String userContractTitle) {
        this.userContractTitle = userContractTitle;
    }
}
