/*
 * Lists the payout methods a user can choose, each mapped from a JSON string by Gson and shown in
 * a selection list under its value. For each method it chooses a string resource for the rule text
 * and one for the title, and it sets the visibility of a consent checkbox. fromKey turns a stored
 * value string back into a method.
 */
package com.prinotec.havucum.data.entity.enums;

import android.view.View;

import com.prinotec.havucum.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ui.selection.SelectableItem;

public enum PaymentType implements SelectableItem {

    @Expose
    @SerializedName(value = "IBAN")
    IBAN("IBAN"),
    @Expose
    @SerializedName(value = "PAPARA")
    PAPARA("PAPARA"),
    @Expose
    @SerializedName(value = "MHC")
    MHC("MHC"),
    @Expose
    @SerializedName(value = "TOSLA")
    TOSLA("TOSLA"),
    @Expose
    @SerializedName(value = "AHBAP")
    AHBAP("AHBAP"),
    @Expose
    @SerializedName(value = "AKUT")
    AKUT("AKUT"),
    @Expose
    @SerializedName(value = "AFAD")
    AFAD("AFAD"),
    @Expose
    @SerializedName(value = "KIZILAY")
    KIZILAY("KIZILAY"),
    /**
     * The constant name and the string differ here: Gson and fromKey use "THKD", while name()
     * gives "DONATION".
     */
    @Expose
    @SerializedName(value = "THKD")
    DONATION("THKD");



    /**
     * The string used by fromKey and shown as the list label by getName.
     */
    private String value;

    PaymentType(String value) {
        this.value = value;
    }

    /**
     * Matches the value string, not the constant name, so fromKey("THKD") gives DONATION and
     * fromKey("DONATION") gives null.
     */
    public static PaymentType fromKey(String key) {
        for (PaymentType e : values()) {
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

    /**
     * AHBAP, KIZILAY, AKUT and AFAD share one rule text; IBAN has no case of its own and gets its
     * text through the default branch.
     */
    public int getRuleInfo(){
        switch (this){
            case MHC:
                return R.string.str_mhc_rule;
            case TOSLA:
                return R.string.str_tosla_rule;
            case PAPARA:
                return R.string.str_papara_rule;
            case DONATION:
                return R.string.str_donation_rule;
            case AHBAP:
            case KIZILAY:
            case AKUT:
            case AFAD:
                return R.string.str_eq_rule;
            default:
                return R.string.str_iban_rule;
        }
    }

    /**
     * IBAN also takes the default branch here, so adding a constant without a case would show the
     * IBAN title.
     */
    public int getShowValue(){
        switch (this){
            case MHC:
                return R.string.str_mhc_title;
            case TOSLA:
                return R.string.str_tosla_title;
            case PAPARA:
                return R.string.str_papara_title;
            case DONATION:
                return R.string.str_donation_title;
            case AHBAP:
                return R.string.str_ahbap_title;
            case KIZILAY:
                return R.string.str_kizilay_title;
            case AKUT:
                return R.string.str_akut_title;
            case AFAD:
                return R.string.str_afad_title;
            default:
                return R.string.str_iban_title;
        }
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns an android.view.View visibility constant that can be passed straight to
     * setVisibility; only DONATION gets VISIBLE.
     */
    public int showPermissionCheckBox(){
        if(this.equals(DONATION)){
            return View.VISIBLE;
        }

        return View.GONE;
    }
}
