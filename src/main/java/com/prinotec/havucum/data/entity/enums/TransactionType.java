/*
 * Lists the kinds of transaction event, each numbered from 1 to 11 and read by Gson from the
 * matching JSON string. UserTransaction stores one of these as its eventId, and the Parcelable
 * wrapper saves it by constant name, so JSON and parcels depend on different parts of each
 * constant. getDrawableID picks the list icon for each kind, and fromKey maps a raw number back to
 * a kind.
 */
package com.prinotec.havucum.data.entity.enums;

import com.prinotec.havucum.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum TransactionType {
    @Expose
    @SerializedName(value = "1")
    REGISTER(1),
    @Expose
    @SerializedName(value = "2")
    EMAILCONFIRMATION(2),
    @Expose
    @SerializedName(value = "3")
    SURVEYCOMPLETED(3),
    @Expose
    @SerializedName(value = "4")
    SURVEYFAILED(4),
    @Expose
    @SerializedName(value = "5")
    PHONECONFIRMATION(5),
    @Expose
    @SerializedName(value = "6")
    PAYMENT(6),
    @Expose
    @SerializedName(value = "7")
    SURVEYCOMPLETEDEXTRA(7),
    @Expose
    @SerializedName(value = "8")
    APOLOGIZE(8),
    @Expose
    @SerializedName(value = "9")
    EXTRAPRIZE(9),
    @Expose
    @SerializedName(value = "10")
    PAYMENTINVALIDACCOUNTINFO(10),
    @Expose
    @SerializedName(value = "11")
    PAYMENTCANCELLED(11);

    /**
     * The number used by fromKey; it starts at 1, so each value is one more than the ordinal.
     */
    private int value;

    TransactionType(int value) {
        this.value = value;
    }

    /**
     * Checks each constant in turn and returns null for 0 or for any number above 11.
     */
    public static TransactionType fromKey(int key) {
        for (TransactionType e : values()) {
            if (e.getValue() == key) {
                return e;
            }
        }
        return null;
    }

    /**
     * Nine kinds have their own icon; EMAILCONFIRMATION and PHONECONFIRMATION have no case and get
     * the default document icon.
     */
    public int getDrawableID() {
        switch (this) {
            case PAYMENT:
                return R.drawable.ic_icon_black_payment;
            case REGISTER:
                return R.drawable.ic_icon_black_register;
            case APOLOGIZE:
                return R.drawable.ic_icon_black_sorry;
            case EXTRAPRIZE:
                return R.drawable.ic_icon_black_extra_carrot;
            case SURVEYFAILED:
                return R.drawable.ic_icon_black_survey_failed;
            case SURVEYCOMPLETED:
                return R.drawable.ic_icon_black_survey_completed;
            case PAYMENTCANCELLED:
                return R.drawable.ic_icon_black_payment_cancelled;
            case SURVEYCOMPLETEDEXTRA:
                return R.drawable.ic_icon_black_extra_survey;
            case PAYMENTINVALIDACCOUNTINFO:
                return R.drawable.ic_icon_black_payment_invalid_info;
            default:
                return R.drawable.ic_document;
        }
    }

    public int getValue() {
        return value;
    }
}
