/*
 * Holds the two flags of a user-contract check response. Gson fills them from the JSON keys
 * hascontract and isforced, and the Parcelable wrapper carries them between components.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CheckUserContractResponse {

    @Expose
    @SerializedName("hascontract")
    protected boolean hasContract;

    @Expose
    @SerializedName("isforced")
    protected boolean isforced;

    public boolean isHasContract() {
        return hasContract;
    }

    public boolean isforced() {
        return isforced;
    }

    public void setHasContract(boolean hasContract) {
        this.hasContract = hasContract;
    }

    public void setIsforced(boolean isforced) {
        this.isforced = isforced;
    }

    public CheckUserContractResponse(boolean hasContract, boolean isforced) {
        this.hasContract = hasContract;
        this.isforced = isforced;
    }

    /**
     * The parcel reader calls this no-argument constructor and then sets both fields directly.
     */
    public CheckUserContractResponse() {

    }
}
