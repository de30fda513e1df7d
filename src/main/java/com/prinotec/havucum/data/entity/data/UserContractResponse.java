/*
 * Wraps the single contract entry that Gson maps from the JSON key fatalItem;
 * UserContractResponse$$Parcelable moves that field through Parcels.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserContractResponse {

    @SerializedName("fatalItem")
    @Expose
    protected UserContractItem fatalItem;

    public UserContractItem getFatalItem() {
        return fatalItem;
    }

    public void setFatalItem(UserContractItem fatalItem) {
        this.fatalItem = fatalItem;
    }

}
