/*
 * Lists the stages of a family member's setup, each with a number that Gson reads from the JSON
 * string key. It maps each stage to a string resource for its label and a color resource for its
 * text. fromKey turns a raw number back into a stage.
 */
package com.prinotec.havucum.data.entity.enums;

import com.prinotec.havucum.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum FamilyMemberState {
    @Expose
    @SerializedName(value = "0")
    SES(0), // waiting for ses
    @Expose
    @SerializedName(value = "1")
    PHONE(1), // waiting for phone approve
    @Expose
    @SerializedName(value = "2")
    READY(2),
    ;

    /**
     * The number shown in each SerializedName and used by fromKey; the constant's ordinal is not
     * used.
     */
    private int value;

    FamilyMemberState(int value) {
        this.value = value;
    }

    /**
     * Checks each constant in turn and returns null for an unmatched key, so fromKey(3) gives null
     * and callers must handle that.
     */
    public static FamilyMemberState fromKey(int key) {
        for (FamilyMemberState e : values()) {
            if (e.getValue() == key) {
                return e;
            }
        }
        return null;
    }

    public int getStringRes() {
        switch (this) {
            case SES:
                return R.string.str_waiting_ses;
            case PHONE:
                return R.string.str_waiting_phone_approve;
            case READY:
                return R.string.str_ready;
            default:
                return R.string.str_empty;
        }
    }

    /**
     * Both waiting stages share red text, and only READY is shown in green.
     */
    public int getTextColorRes() {
        switch (this) {
            case SES:
            case PHONE:
                return R.color.color_red;
            case READY:
                return R.color.color_green;
            default:
                return R.color.main_text_color;
        }
    }

    public int getValue() {
        return value;
    }
}
