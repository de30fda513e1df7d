package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Fields are public and also set through the constructor.
 */
public class RefreshTokenRequest {
    @a_2
    @c_2("userGuid")
    public String userGuid;
    /**
     * The key "refreshtoken" differs in case from the field name.
     */
    @a_2
    @c_2("refreshtoken")
    public String refreshToken;

    public RefreshTokenRequest(String userGuid, String refreshToken) {
        this.userGuid = userGuid;
        this.refreshToken = refreshToken;
    }
}
