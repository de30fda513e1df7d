package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's profile from the JSON key "user".
 */
public class ProfileResponse {
    @Expose
    @SerializedName(value = "user")
    protected User user;

    public User getUser() {
        return user;
    }
}
