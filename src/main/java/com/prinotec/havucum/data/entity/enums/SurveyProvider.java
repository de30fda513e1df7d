/*
 * Lists survey providers with their numbers; Gson reads each from its JSON string key.
 */
package com.prinotec.havucum.data.entity.enums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum SurveyProvider {

    /**
     * HAVUC comes first but has number 2, so ordinal() and getValue() differ; code should use
     * getValue.
     */
    @Expose
    @SerializedName(value = "2")
    HAVUC(2),
    @Expose
    @SerializedName(value = "1")
    IPSOS(1);

    private int value;

    SurveyProvider(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 1 or 2.
     */
    public static SurveyProvider fromKey(int key) {
        for (SurveyProvider e : values()) {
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
