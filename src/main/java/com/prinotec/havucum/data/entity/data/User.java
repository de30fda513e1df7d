package com.prinotec.havucum.data.entity.data;

import android.content.Context;

import ga.a_2;
import ga.c_2;

import java.io.Serializable;
import java.util.Date;

import org.parceler.Parcel;

import r3.DateFormatter;
import r3.PreferenceStorage;
import r3.StringUtils;

/**
 * Profile data that is both Parcel-annotated and Serializable, so a field added here also has to
 * be handled in User$$Parcelable.
 */
@Parcel
public class User implements Serializable {

    @c_2("active")
    @a_2
    protected boolean active;
    @c_2("birthDay")
    @a_2
    protected int birthDay;
    @c_2("birthMonth")
    @a_2
    protected int birthMonth;
    @c_2("birthYear")
    @a_2
    protected int birthYear;
    @c_2("cityKey")
    @a_2
    protected String cityKey;
    @c_2("cityValue")
    @a_2
    protected String cityValue;
    @c_2("email")
    @a_2
    protected String email;
    @c_2("gender")
    @a_2
    protected String gender;
    @c_2("iban")
    @a_2
    protected String iban;
    @c_2("ininal")
    @a_2
    protected String ininal;
    @c_2("mhc")
    @a_2
    protected String mhc;
    @c_2("minimumPrizeForPay")
    @a_2
    protected double minimumPrizeForPay;
    @c_2("name")
    @a_2
    protected String name;
    @c_2("papara")
    @a_2
    protected String papara;
    @c_2("phoneNumber")
    @a_2
    protected String phoneNumber;
    @c_2("surname")
    @a_2
    protected String surname;
    @c_2("tckn")
    @a_2
    protected String tckn;
    @c_2("totalEarned")
    @a_2
    protected double totalEarned;
    @c_2("totalPaid")
    @a_2
    protected double totalPaid;
    @c_2("townKey")
    @a_2
    protected String townKey;
    @c_2("townValue")
    @a_2
    protected String townValue;
    @c_2("username")
    @a_2
    protected String username;
    @c_2("avatarUrl")
    @a_2
    protected String profilePicture;
    @c_2("isEmailConfirmed")
    @a_2
    protected boolean isEmailConfirmed;
    @c_2("phoneNumberConfirmed")
    @a_2
    protected boolean phoneNumberConfirmed;
    @c_2("tcknConfirmed")
    @a_2
    protected boolean tcknConfirmed;
    @c_2("hasActivePaymentRequest")
    @a_2
    protected boolean hasActivePaymentRequest;
    @c_2("hasActivePaymentRequestText")
    @a_2
    protected String hasActivePaymentRequestText;
    @c_2("notificationEmail")
    @a_2
    protected boolean hasEmailNotification;
    @c_2("notificationApplication")
    @a_2
    protected boolean hasPushNotification;
    @c_2("notificationSms")
    @a_2
    protected boolean hasSmsNotification;
    @c_2("referenceCode")
    @a_2
    protected String referanceCode;
    @c_2("notificationWhatsappSurvey")
    @a_2
    protected boolean hasWhatsappPermission;

    /**
     * The password is kept on the object and is also written to the parcel by User$$Parcelable.
     */
    @c_2("password")
    @a_2
    protected String password;

    /**
     * Loads the object stored under the key "user" through PreferenceStorage. What comes back when
     * nothing is stored depends on getObject.
     */
    public static User getUser(Context context) {
        return new PreferenceStorage(context).getObject("user", User.class);
    }

    /**
     * Equality looks only at email, so two users with the same email are equal even if every other
     * field differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        return email.equals(user.email);

    }

    /**
     * Builds the text as day.month.year with no zero padding. Day 5 and month 3 give "5.3."
     * followed by the year. Parsing that text is left to DateFormatter.
     */
    public Date getBirthDate() {
        return DateFormatter.parseDate(birthDay + "." + birthMonth + "." + birthYear);
    }

    public int getBirthDay() {
        return birthDay;
    }

    public int getBirthMonth() {
        return birthMonth;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public String getCityKey() {
        return cityKey;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Each present part is followed by a space, so the result keeps a trailing space. Name "ab"
     * with surname "cd" gives "ab cd ", and name "ab" alone gives "ab ". If both are empty, the
     * result is "".
     */
    public String getFullname() {
        String name = getName();
        String surname = getSurname();
        String fullname = "";
        if (!StringUtils.isEmpty(name) ){
            fullname += name + " ";
        }
        if (!StringUtils.isEmpty(surname) ){
            fullname += surname + " ";
        }
        return fullname;
    }

    public String getGender() {
        return gender;
    }

    public String getHasActivePaymentRequestText() {
        return hasActivePaymentRequestText;
    }

    public String getIban() {
        return iban;
    }

    public String getIninal() {
        return ininal;
    }

    /**
     * Takes the first character of each non-empty part and upper-cases the joined result. Name
     * "ab" with surname "cd" gives "AC", a lone surname gives one letter, and two empty parts give
     * "".
     */
    public String getInitials() {
        String name = getName();
        String surname = getSurname();
        String fullname = "";
        if (!StringUtils.isEmpty(name) ){
            fullname += name.substring(0, 1);
        }
        if (!StringUtils.isEmpty(surname) ){
            fullname += surname.substring(0, 1);
        }
        return fullname.toUpperCase();
    }

    public String getMhc() {
        return mhc;
    }

    public double getMinimumPrizeForPay() {
        return minimumPrizeForPay;
    }

    public String getName() {
        return name;
    }

    public String getPapara() {
        return papara;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getReferanceCode() {
        return referanceCode;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * Joins the parts with an underscore and adds a trailing space only after the surname. "ab"
     * and "cd" give "ab_cd ", "ab" alone gives "ab", and "cd" alone gives "_cd ".
     */
    public String getTagFullname() {
        String name = getName();
        String surname = getSurname();
        String fullname = "";
        if (!StringUtils.isEmpty(name) ){
            fullname += name;
        }
        if (!StringUtils.isEmpty(surname) ){
            fullname += "_" + surname + " ";
        }
        return fullname;
    }

    public String getTckn() {
        return tckn;
    }

    public double getTotalEarned() {
        return totalEarned;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public String getTownKey() {
        return townKey;
    }

    public String getTownValue() {
        return townValue;
    }

    public String getUsername() {
        return username;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEmailConfirmed() {
        return isEmailConfirmed;
    }

    public boolean isHasActivePaymentRequest() {
        return hasActivePaymentRequest;
    }

    public boolean isHasEmailNotification() {
        return hasEmailNotification;
    }

    public boolean isHasPushNotification() {
        return hasPushNotification;
    }

    public boolean isHasSmsNotification() {
        return hasSmsNotification;
    }

    public boolean isHasWhatsappPermission() {
        return hasWhatsappPermission;
    }

    public boolean isPhoneNumberConfirmed() {
        return phoneNumberConfirmed;
    }

    public boolean isTcknConfirmed() {
        return tcknConfirmed;
    }

    public void setActive(boolean active) {
        this.active = active;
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

    public void setCityKey(String cityKey) {
        this.cityKey = cityKey;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Writes the field isEmailConfirmed, even though the setter name drops the "is".
     */
    public void setEmailConfirmed(boolean emailConfirmed) {
        isEmailConfirmed = emailConfirmed;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasActivePaymentRequest(boolean hasActivePaymentRequest) {
        this.hasActivePaymentRequest = hasActivePaymentRequest;
    }

    public void setHasActivePaymentRequestText(String hasActivePaymentRequestText) {
        this.hasActivePaymentRequestText = hasActivePaymentRequestText;
    }

    public void setHasEmailNotification(boolean hasEmailNotification) {
        this.hasEmailNotification = hasEmailNotification;
    }

    public void setHasPushNotification(boolean hasPushNotification) {
        this.hasPushNotification = hasPushNotification;
    }

    public void setHasSmsNotification(boolean hasSmsNotification) {
        this.hasSmsNotification = hasSmsNotification;
    }

    public void setHasWhatsappPermission(boolean hasWhatsappPermission) {
        this.hasWhatsappPermission = hasWhatsappPermission;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setIninal(String ininal) {
        this.ininal = ininal;
    }

    public void setMhc(String mhc) {
        this.mhc = mhc;
    }

    public void setMinimumPrizeForPay(double minimumPrizeForPay) {
        this.minimumPrizeForPay = minimumPrizeForPay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPapara(String papara) {
        this.papara = papara;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberConfirmed(boolean phoneNumberConfirmed) {
        this.phoneNumberConfirmed = phoneNumberConfirmed;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    public void setTcknConfirmed(boolean tcknConfirmed) {
        this.tcknConfirmed = tcknConfirmed;
    }

    public void setTotalEarned(double totalEarned) {
        this.totalEarned = totalEarned;
    }

    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTownKey(String townKey) {
        this.townKey = townKey;
    }

    public void setTownValue(String townValue) {
        this.townValue = townValue;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
