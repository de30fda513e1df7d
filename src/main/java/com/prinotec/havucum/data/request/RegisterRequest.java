package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * RegisterRequest$$Parcelable reads and assigns these fields directly. They must stay non-private
 * and keep their names, or that class stops compiling.
 */
@Parcel
public class RegisterRequest {

    @c_2("name")
    @a_2
    String name;

    /**
     * The annotation string is "surname", not the field name. Renaming the field leaves that
     * string as it is.
     */
    @c_2("surname")
    @a_2
    String lastName;

    @c_2("username")
    @a_2
    String userName;

    @c_2("password")
    @a_2
    String password;

    @c_2("email")
    @a_2
    String email;

    @c_2("phonenumber")
    @a_2
    String phoneNumber;

    @c_2("oneSignalId")
    @a_2
    String oneSignalId;

    /**
     * The birth date is held as three separate ints with no range check. A setter that is never
     * called leaves its part at 0.
     */
    @c_2("birthmonth")
    @a_2
    int birthMonth;

    @c_2("birthyear")
    @a_2
    int birthYear;

    @c_2("birthday")
    @a_2
    int birthDay;

    @c_2("gender")
    @a_2
    String gender;

    @c_2("lang")
    @a_2
    String lang;

    @c_2("city")
    @a_2
    String city;

    /**
     * "ToslaCode" is the only key here that starts with a capital letter.
     */
    @c_2("ToslaCode")
    @a_2
    String toslaCode;

    @c_2("referencecode")
    @a_2
    String referanceCode;

    @c_2("loginProvider")
    @a_2
    String loginProvider;

    @c_2("providerKey")
    @a_2
    String providerKey;

    /**
     * This stays false unless set. In a parcel it travels as the int 1 or 0.
     */
    @c_2("providerEmailMatchesRegisteredEMail")
    @a_2
    boolean providerEmailMatchesRegisteredEMail;

    @c_2("androidDeviceId")
    @a_2
    String androidDeviceId;

    /**
     * RegisterRequest$$Parcelable.read needs this no-argument constructor. Every field starts as
     * null, 0 or false until set.
     */
    public RegisterRequest() {
    }

    public String getEmail() {
        return email;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public String getToslaCode() {
        return toslaCode;
    }

    public String getUserName() {
        return userName;
    }


    public boolean isProviderEmailMatchesRegisteredEMail() {
        return providerEmailMatchesRegisteredEMail;
    }

    public void setAndroidDeviceId(String androidDeviceId) {
        this.androidDeviceId = androidDeviceId;
    }

    public void setBirthDay(int birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(int birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLoginProvider(String loginProvider) {
        this.loginProvider = loginProvider;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProviderEmailMatchesRegisteredEMail(boolean providerEmailMatchesRegisteredEMail) {
        this.providerEmailMatchesRegisteredEMail = providerEmailMatchesRegisteredEMail;
    }

    public void setProviderKey(String providerKey) {
        this.providerKey = providerKey;
    }

    public void setReferanceCode(String referanceCode) {
        this.referanceCode = referanceCode;
    }

    public void setToslaCode(String toslaCode) {
        this.toslaCode = toslaCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
