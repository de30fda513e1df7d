/*
 * JSON body carrying the login name for a password reset, set only at construction.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordRequest {
    @Expose
    @SerializedName("loginName")
    private String loginName ;

    public ForgetPasswordRequest(String loginName) {
        this.loginName = loginName;
    }
}
