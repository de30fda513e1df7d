/*
 * Mutable request body, filled field by field through setters and turned into JSON by Gson under
 * the key named on each field.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile fields the member edits. The keys follow RegisterRequest's, with the town added.
 */
public class UpdateProfileInfoRequest {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("surname")
    @Expose
    private String surname;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("town")
    @Expose
    private String town;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("androidDeviceId")
    @Expose
    private String androidDeviceId;
    /**
     * The three birth parts are ints, so an unset one is sent as 0. A date of 5 March 1990 is sent
     * as birthday 5, birthmonth 3, birthyear 1990.
     */
    @SerializedName("birthday")
    @Expose
    private int birthDay;
    /**
     * The key "birthmonth" is all lower case while the field is birthMonth; renaming the field
     * leaves the JSON unchanged.
     */
    @SerializedName("birthmonth")
    @Expose
    private int birthMonth;
    @SerializedName("birthyear")
    @Expose
    private int birthYear;

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLang(String lang) {
        this.lang = lang;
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
}
