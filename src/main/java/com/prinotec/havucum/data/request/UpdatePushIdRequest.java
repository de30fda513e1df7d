/*
 * Carries a lang value, an Android device id, a OneSignal id and a user id as four JSON keys. All
 * four are set once through the constructor, in the order lang, androidDeviceId, oneSignalId,
 * userGuid.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePushIdRequest {


    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("androidDeviceId")
    @Expose
    private String androidDeviceId;
    @SerializedName("oneSignalId")
    @Expose
    private String oneSignalId;
    @SerializedName("userGuid")
    @Expose
    private String userGuid;

    /**
     * All four parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public UpdatePushIdRequest(String lang, String androidDeviceId, String oneSignalId, String userGuid) {
        this.lang = lang;
        this.androidDeviceId = androidDeviceId;
        this.oneSignalId = oneSignalId;
        this.userGuid = userGuid;
    }
}
