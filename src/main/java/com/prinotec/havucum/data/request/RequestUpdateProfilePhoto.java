package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * avatarUrl is stored exactly as given, with no check on its format.
 */
public class RequestUpdateProfilePhoto {

    @c_2("userGuid")
    @a_2
    private String userGuid;
    @c_2("avatarUrl")
    @a_2
    private String avatarUrl;

    public RequestUpdateProfilePhoto(String userGuid, String avatarUrl) {
        this.userGuid = userGuid;
        this.avatarUrl = avatarUrl;
    }
}
