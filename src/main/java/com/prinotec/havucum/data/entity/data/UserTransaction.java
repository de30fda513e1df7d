/*
 * Holds one entry of a user's transaction history, filled either by Gson from JSON keys matching
 * each SerializedName or by UserTransaction$$Parcelable when passed inside a Parcel. The fields
 * are protected rather than private so the Parcelable wrapper in the same package can assign them
 * directly. The getters and setters do no checks, so any field may be null.
 */
package com.prinotec.havucum.data.entity.data;

import com.prinotec.havucum.data.entity.enums.TransactionType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Parceler reads and writes this class through UserTransaction$$Parcelable, whose read method
 * calls the no-argument constructor and then assigns the fields.
 */
@Parcel
public class UserTransaction {

    /**
     * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation;
     * otherwise every field is mapped anyway.
     */
    @Expose
    @SerializedName("insertTime")
    protected Date insertTime;

    /**
     * Gson maps the JSON value through TransactionType's SerializedName strings, so "6" becomes
     * PAYMENT, while parcels store the constant name instead.
     */
    @Expose
    @SerializedName("eventId")
    protected TransactionType eventId;

    @Expose
    @SerializedName("trnId")
    protected String trnId;
    /**
     * The remaining fields are kept as raw strings, including prize and currencyCode, so no number
     * parsing or currency check happens here.
     */
    @Expose
    @SerializedName("friendlyText")
    protected String friendlyText;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("userGuid")
    protected String userGuid;
    @Expose
    @SerializedName("currencyCode")
    protected String currencyCode;
    @Expose
    @SerializedName("prize")
    protected String prize;

    /**
     * Required by read in the Parcelable wrapper, which creates an empty instance before filling
     * in its fields.
     */
    public UserTransaction() {
    }

    public Date getInsertTime() {
        return insertTime;
    }

    public TransactionType getEventId() {
        return eventId;
    }

    public String getTrnId() {
        return trnId;
    }

    public String getFriendlyText() {
        return friendlyText;
    }

    public String getName() {
        return name;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrize() {
        return prize;
    }

    public void setInsertTime(Date insertTime) {
        this.insertTime = insertTime;
    }

    public void setEventId(TransactionType eventId) {
        this.eventId = eventId;
    }

    public void setTrnId(String trnId) {
        this.trnId = trnId;
    }

    public void setFriendlyText(String friendlyText) {
        this.friendlyText = friendlyText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
}
