package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * No setters and no checks; the values passed, null included, are kept as given.
 */
public class ChangePasswordRequest {
    @a_2
    @c_2("userGuid")
    private String userGuid;
    @a_2
    @c_2("oldPassword")
    private String oldPassword;
    @a_2
    @c_2("newPassword")
    private String newPassword;

    public ChangePasswordRequest(String userGuid, String oldPassword, String newPassword) {
        this.userGuid = userGuid;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
