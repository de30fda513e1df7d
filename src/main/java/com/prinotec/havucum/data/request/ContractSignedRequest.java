package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

@Parcel
public class ContractSignedRequest {
    @a_2
    @c_2("userGuid")
    protected String userGuid;

    /**
     * Required, because ContractSignedRequest$$Parcelable calls new ContractSignedRequest().
     */
    public ContractSignedRequest() {
    }
    public ContractSignedRequest(String userGuid) {
        this.userGuid = userGuid;
    }
}
