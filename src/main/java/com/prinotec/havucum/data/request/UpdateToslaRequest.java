/*
 * Sends a Tosla code and a user id under the capitalised JSON keys ToslaCode and UserGuid; the
 * other requests in this package use userGuid for the user id.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateToslaRequest {

    @SerializedName("ToslaCode")
    @Expose
    private String toslaCode;
    @SerializedName("UserGuid")
    @Expose
    private String userGuid;

    public UpdateToslaRequest(String toslaCode, String userGuid) {
        this.toslaCode = toslaCode;
        this.userGuid = userGuid;
    }
}
