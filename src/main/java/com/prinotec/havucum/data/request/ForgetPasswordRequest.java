package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Holds only the login name, kept as passed with no check.
 */
public class ForgetPasswordRequest {
    @a_2
    @c_2("loginName")
    private String loginName ;

    public ForgetPasswordRequest(String loginName) {
        this.loginName = loginName;
    }
}
