package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * No setter exists, so userGuid is fixed at construction.
 */
public class RequestMail {

    @c_2("userGuid")
    @a_2
    private String userGuid;

    public RequestMail(String userGuid) {
        this.userGuid = userGuid;
    }
}
