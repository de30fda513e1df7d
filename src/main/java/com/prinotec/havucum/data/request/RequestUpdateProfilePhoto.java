/*
 * Carries a user id and a new avatar URL, which Gson writes under userGuid and avatarUrl. Both are
 * fixed when the object is constructed.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestUpdateProfilePhoto {

    @SerializedName("userGuid")
    @Expose
    private String userGuid;
    @SerializedName("avatarUrl")
    @Expose
    private String avatarUrl;

    public RequestUpdateProfilePhoto(String userGuid, String avatarUrl) {
        this.userGuid = userGuid;
        this.avatarUrl = avatarUrl;
    }
}
