/*
 * JSON body for a password change, holding the user id with the old and the new password, fixed at
 * construction and exposed through no getters.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @Expose
    @SerializedName("userGuid")
    private String userGuid;
    @Expose
    @SerializedName("oldPassword")
    private String oldPassword;
    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    public ChangePasswordRequest(String userGuid, String oldPassword, String newPassword) {
        this.userGuid = userGuid;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
