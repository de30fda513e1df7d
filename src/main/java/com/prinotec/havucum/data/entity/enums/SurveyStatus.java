/*
 * Lists survey progress states read by Gson from JSON string keys, with a check for whether the
 * info screen is shown.
 */
package com.prinotec.havucum.data.entity.enums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum SurveyStatus {
    @Expose
    @SerializedName(value = "0")
    NOT_STARTED(0),
    @Expose
    @SerializedName(value = "1")
    STARTED(1),
    /**
     * COMPLETED uses 1000, not 2, so fromKey(2) gives null.
     */
    @Expose
    @SerializedName(value = "1000")
    COMPLETED(1000),
    ;

    private int value;

    SurveyStatus(int value) {
        this.value = value;
    }

    public static SurveyStatus fromKey(int key) {
        for (SurveyStatus e : values()) {
            if (e.getValue() == key) {
                return e;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * Only a survey that has not been started shows the info screen.
     */
    public boolean showInfoScreen(){
        return this.equals(NOT_STARTED);
    }
}
