/*
 * Lists fixed amounts the user can pick; Gson reads each from a JSON string such as "50", while
 * the constant's value holds a display label such as "50 TL".
 */
package com.prinotec.havucum.data.entity.enums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ui.selection.SelectableItem;

/**
 * As a SelectableItem, each constant appears in a selection list under its label.
 */
public enum MHCValue implements SelectableItem {

    @Expose
    @SerializedName(value = "25")
    MHC25("25 TL"),
    @Expose
    @SerializedName(value = "30")
    MHC30("30 TL"),
    @Expose
    @SerializedName(value = "50")
    MHC50("50 TL"),
    @Expose
    @SerializedName(value = "100")
    MHC100("100 TL");

    private String value;

    MHCValue(String value) {
        this.value = value;
    }

    /**
     * Matches against the label, so fromKey("50 TL") gives MHC50, while fromKey("50") gives null.
     */
    public static MHCValue fromKey(String key) {
        for (MHCValue e : values()) {
            if (e.getValue().equals(key)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return value;
    }

    public String getValue() {
        return value;
    }
}
