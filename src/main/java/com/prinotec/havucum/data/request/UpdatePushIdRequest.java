package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * All four values are fixed at construction. The order is lang, androidDeviceId, oneSignalId,
 * userGuid, and since all are Strings, a swapped argument still compiles.
 */
public class UpdatePushIdRequest {


    @c_2("lang")
    @a_2
    private String lang;
    @c_2("androidDeviceId")
    @a_2
    private String androidDeviceId;
    @c_2("oneSignalId")
    @a_2
    private String oneSignalId;
    @c_2("userGuid")
    @a_2
    private String userGuid;

    public UpdatePushIdRequest(String lang, String androidDeviceId, String oneSignalId, String userGuid) {
        this.lang = lang;
        this.androidDeviceId = androidDeviceId;
        this.oneSignalId = oneSignalId;
        this.userGuid = userGuid;
    }
}
