package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

@Parcel
public class RequestHasSocialNetworkUser {
    /**
     * The field is named providerName, but its key is "loginProvider".
     */
    @c_2("loginProvider")
    @a_2
    String providerName;

    @c_2("providerKey")
    @a_2
    String providerKey;

    /**
     * The parcel wrapper in this package calls this package-private constructor.
     */
    RequestHasSocialNetworkUser() {

    }

    public RequestHasSocialNetworkUser(String providerName, String providerKey) {
        this.providerName = providerName;
        this.providerKey = providerKey;
    }
}
