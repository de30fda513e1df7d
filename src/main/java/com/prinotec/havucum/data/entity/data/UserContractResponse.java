package com.prinotec.havucum.data.entity.data;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * Holds a single UserContractItem, which is the only field its Parcelable copies.
 */
@Parcel
public class UserContractResponse {

    @c_2("fatalItem")
    @a_2
    protected UserContractItem fatalItem;

    public UserContractItem getFatalItem() {
        return fatalItem;
    }

    public void setFatalItem(UserContractItem fatalItem) {
        this.fatalItem = fatalItem;
    }

}
