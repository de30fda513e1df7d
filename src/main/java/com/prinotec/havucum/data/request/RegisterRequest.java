/*
 * Holds the fields of a sign-up request. Gson writes each field under the JSON key in its
 * @SerializedName, and @Expose marks it for Gson setups that honour that annotation. The @Parcel
 * annotation lets the object cross an Android Parcel through RegisterRequest$$Parcelable, which
 * reads and writes the package-private fields directly. Callers build it with the no-argument
 * constructor and then fill it field by field through the setters; only a few fields have getters.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The fields are package-private and not final because the Parcelable wrapper in this package
 * assigns them directly when it rebuilds the object.
 */
@Parcel
public class RegisterRequest {

    @SerializedName("name")
    @Expose
    String name;

    /**
     * The Java name lastName goes out under the JSON key surname.
     */
    @SerializedName("surname")
    @Expose
    String lastName;

    @SerializedName("username")
    @Expose
    String userName;

    @SerializedName("password")
    @Expose
    String password;

    @SerializedName("email")
    @Expose
    String email;

    @SerializedName("phonenumber")
    @Expose
    String phoneNumber;

    @SerializedName("oneSignalId")
    @Expose
    String oneSignalId;

    /**
     * The birth date is split into three ints. Any part never set stays 0, and that 0 is what Gson
     * writes and what gets parceled.
     */
    @SerializedName("birthmonth")
    @Expose
    int birthMonth;

    @SerializedName("birthyear")
    @Expose
    int birthYear;

    @SerializedName("birthday")
    @Expose
    int birthDay;

    @SerializedName("gender")
    @Expose
    String gender;

    @SerializedName("lang")
    @Expose
    String lang;

    @SerializedName("city")
    @Expose
    String city;

    /**
     * This key starts with a capital letter, unlike most keys here. Gson matches keys
     * case-sensitively, so the JSON carries ToslaCode exactly.
     */
    @SerializedName("ToslaCode")
    @Expose
    String toslaCode;

    /**
     * The Java field, setter and JSON key referencecode all keep the spelling shown.
     */
    @SerializedName("referencecode")
    @Expose
    String referanceCode;

    @SerializedName("loginProvider")
    @Expose
    String loginProvider;

    @SerializedName("providerKey")
    @Expose
    String providerKey;

    /**
     * Being primitive, this field is never null. Gson therefore writes it even when it was never
     * set, as false, while a String left null is skipped by Gson's default settings.
     */
    @SerializedName("providerEmailMatchesRegisteredEMail")
    @Expose
    boolean providerEmailMatchesRegisteredEMail;

    @SerializedName("androidDeviceId")
    @Expose
    String androidDeviceId;

    /**
     * Used by the Parcelable wrapper's read before it fills the fields, and available to Gson when
     * it builds an instance.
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
