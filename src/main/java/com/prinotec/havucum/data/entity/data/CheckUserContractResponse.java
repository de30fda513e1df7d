package com.prinotec.havucum.data.entity.data;

import json.FieldMarker;
import json.JsonKeyName;

import org.parceler.Parcel;

/**
 * Parceler builds instances through the no-arg constructor and then sets these protected fields
 * directly, so the fields must not be made private.
 */
@Parcel
public class CheckUserContractResponse {

    @FieldMarker
    @JsonKeyName("hascontract")
    protected boolean hasContract;

    @FieldMarker
    @JsonKeyName("isforced")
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
     * Required: the generated Parcelable read creates the object with this constructor before it
     * fills the fields.
     */
    public CheckUserContractResponse() {

    }
}
