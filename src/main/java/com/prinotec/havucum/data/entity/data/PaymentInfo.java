/*
 * Carries a user's payment details for Gson: birth year, name and surname, tckn, a PaymentType
 * with a value string, the thkdPrivacy flag and userGuid. Unlike the other entities in this
 * package it has no @Parcel annotation, so Parceler has no wrapper for it.
 */
package com.prinotec.havucum.data.entity.data;

import com.prinotec.havucum.data.entity.enums.PaymentType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

    @SerializedName("birthyear")
    @Expose
    protected int birhYear;

    @SerializedName("name")
    @Expose
    protected String name;

    @SerializedName("paymentType")
    @Expose
    protected PaymentType paymentType;

    @SerializedName("paymentTypeValue")
    @Expose
    protected String paymentTypeValue;

    @SerializedName("surname")
    @Expose
    protected String surname;

    /**
     * As primitives, this field, birhYear and thkdPrivacy keep 0, 0 and false when the JSON leaves
     * their keys out, so a missing value looks the same as a real zero or false.
     */
    @SerializedName("tckn")
    @Expose
    protected long tckn;

    @SerializedName("thkdPrivacy")
    @Expose
    protected boolean thkdPrivacy;

    @SerializedName("userGuid")
    @Expose
    protected String userGuid;

    public int getBirhYear() {
        return birhYear;
    }

    public String getName() {
        return name;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public String getPaymentTypeValue() {
        return paymentTypeValue;
    }

    public String getSurname() {
        return surname;
    }

    public long getTckn() {
        return tckn;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public boolean isThkdPrivacy() {
        return thkdPrivacy;
    }

    public void setBirhYear(int birhYear) {
        this.birhYear = birhYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeValue(String paymentTypeValue) {
        this.paymentTypeValue = paymentTypeValue;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTckn(long tckn) {
        this.tckn = tckn;
    }

    public void setThkdPrivacy(boolean thkdPrivacy) {
        this.thkdPrivacy = thkdPrivacy;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
