package com.prinotec.havucum.data.entity.data;

import com.prinotec.havucum.data.entity.enums.PaymentType;

import ga.a_2;
import ga.c_2;

public class PaymentInfo {

    /**
     * JSON key "birthyear" maps to the field birhYear. Keep both sides in step when renaming.
     */
    @c_2("birthyear")
    @a_2
    protected int birhYear;

    @c_2("name")
    @a_2
    protected String name;

    @c_2("paymentType")
    @a_2
    protected PaymentType paymentType;

    @c_2("paymentTypeValue")
    @a_2
    protected String paymentTypeValue;

    @c_2("surname")
    @a_2
    protected String surname;

    /**
     * Stored as a long, so values above int's 2,147,483,647 fit.
     */
    @c_2("tckn")
    @a_2
    protected long tckn;

    /**
     * Primitive fields hold 0 or false until they are set.
     */
    @c_2("thkdPrivacy")
    @a_2
    protected boolean thkdPrivacy;

    @c_2("userGuid")
    @a_2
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
