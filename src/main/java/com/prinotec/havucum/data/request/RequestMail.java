/*
 * Wraps a single user id that Gson sends under the key userGuid; it can only be set through the
 * constructor.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestMail {

    @SerializedName("userGuid")
    @Expose
    private String userGuid;

    public RequestMail(String userGuid) {
        this.userGuid = userGuid;
    }
}
