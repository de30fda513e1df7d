/*
 * Carries a user id and a password under the JSON keys userGuid and password. Both values come
 * only from the constructor, and neither has a getter.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSuspendAccount {

    @SerializedName("userGuid")
    @Expose
    private String userGuid;

    @SerializedName("password")
    @Expose
    private String password;

    public RequestSuspendAccount(String userGuid, String password) {
        this.userGuid = userGuid;
        this.password = password;
    }
}
