package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Both values are fixed at construction. Nothing here checks for null or empty input.
 */
public class RequestSuspendAccount {

    @c_2("userGuid")
    @a_2
    private String userGuid;

    @c_2("password")
    @a_2
    private String password;

    public RequestSuspendAccount(String userGuid, String password) {
        this.userGuid = userGuid;
        this.password = password;
    }
}
