/*
 * Lists push notification kinds, read by Gson from JSON string keys; fromKey maps a raw number
 * back to a kind.
 */
package com.prinotec.havucum.data.entity.enums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum PushType {
    @Expose
    @SerializedName(value = "0")
    SURVEY(0),
    @Expose
    @SerializedName(value = "1")
    LOCATION(1),
    @Expose
    @SerializedName(value = "1000")
    NONE(1000),
    ;

    private int value;

    PushType(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number with no constant, so fromKey(2) gives null while fromKey(1000)
     * gives NONE.
     */
    public static PushType fromKey(int key) {
        for (PushType e : values()) {
            if (e.getValue() == key) {
                return e;
            }
        }
        return null;
    }


    public int getValue() {
        return value;
    }
}
