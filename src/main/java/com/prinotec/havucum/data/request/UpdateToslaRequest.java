package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Both keys start with a capital letter. Both arguments are Strings, so swapping them compiles.
 */
public class UpdateToslaRequest {

    @c_2("ToslaCode")
    @a_2
    private String toslaCode;
    @c_2("UserGuid")
    @a_2
    private String userGuid;

    public UpdateToslaRequest(String toslaCode, String userGuid) {
        this.toslaCode = toslaCode;
        this.userGuid = userGuid;
    }
}
