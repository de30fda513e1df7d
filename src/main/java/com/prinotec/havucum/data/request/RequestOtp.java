package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Both values are fixed at construction and have no setters.
 */
public class RequestOtp {

    @c_2("userGuid")
    @a_2
    private String userGuid;
    @c_2("phoneNumber")
    @a_2
    private String phoneNumber;

    public RequestOtp(String userGuid, String phoneNumber) {
        this.userGuid = userGuid;
        this.phoneNumber = phoneNumber;
    }

}
