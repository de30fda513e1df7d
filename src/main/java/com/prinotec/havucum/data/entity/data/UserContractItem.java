package com.prinotec.havucum.data.entity.data;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * Title and detail text of a contract. Both strings are copied by UserContractItem$$Parcelable in
 * declaration order.
 */
@Parcel
public class UserContractItem {

    @c_2("userContractTitle")
    @a_2
    protected String userContractTitle;

    @c_2("userContractDetail")
    @a_2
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
