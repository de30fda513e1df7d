/*
 * Holds one user's profile, contact, payout and notification-preference data as Gson maps it from
 * JSON, with @SerializedName fixing the JSON keys, several of which differ from the field names.
 * User$$Parcelable carries the same fields between Android components by reading and writing them
 * directly, and the class is also Serializable. Beyond plain accessors, it builds display strings
 * from name and surname, builds a Date from the three birth fields, and loads a stored copy
 * through PreferenceStore. Equality and hashing rest on email alone.
 */
package com.prinotec.havucum.data.entity.data;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.parceler.Parcel;

import util.DateFormatter;
import util.PreferenceStore;
import util.StringUtils;

@Parcel
public class User implements Serializable {

    @SerializedName("active")
    @Expose
    protected boolean active;
    /**
     * The birth date is kept as three ints rather than a Date; getBirthDate assembles them, and
     * any part never set stays 0.
     */
    @SerializedName("birthDay")
    @Expose
    protected int birthDay;
    @SerializedName("birthMonth")
    @Expose
    protected int birthMonth;
    @SerializedName("birthYear")
    @Expose
    protected int birthYear;
    /**
     * cityKey and cityValue, like townKey and townValue, are stored as separate strings, and
     * nothing here checks that a key and its value belong together.
     */
    @SerializedName("cityKey")
    @Expose
    protected String cityKey;
    @SerializedName("cityValue")
    @Expose
    protected String cityValue;
    @SerializedName("email")
    @Expose
    protected String email;
    @SerializedName("gender")
    @Expose
    protected String gender;
    @SerializedName("iban")
    @Expose
    protected String iban;
    @SerializedName("ininal")
    @Expose
    protected String ininal;
    @SerializedName("mhc")
    @Expose
    protected String mhc;
    @SerializedName("minimumPrizeForPay")
    @Expose
    protected double minimumPrizeForPay;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("papara")
    @Expose
    protected String papara;
    @SerializedName("phoneNumber")
    @Expose
    protected String phoneNumber;
    @SerializedName("surname")
    @Expose
    protected String surname;
    @SerializedName("tckn")
    @Expose
    protected String tckn;
    @SerializedName("totalEarned")
    @Expose
    protected double totalEarned;
    @SerializedName("totalPaid")
    @Expose
    protected double totalPaid;
    @SerializedName("townKey")
    @Expose
    protected String townKey;
    @SerializedName("townValue")
    @Expose
    protected String townValue;
    @SerializedName("username")
    @Expose
    protected String username;
    /**
     * The JSON key is avatarUrl, not profilePicture; renaming the field keeps the mapping because
     * SerializedName fixes the key.
     */
    @SerializedName("avatarUrl")
    @Expose
    protected String profilePicture;
    /**
     * Gson reads the JSON key isEmailConfirmed into this field, while its setter is named
     * setEmailConfirmed without the is prefix.
     */
    @SerializedName("isEmailConfirmed")
    @Expose
    protected boolean isEmailConfirmed;
    @SerializedName("phoneNumberConfirmed")
    @Expose
    protected boolean phoneNumberConfirmed;
    @SerializedName("tcknConfirmed")
    @Expose
    protected boolean tcknConfirmed;
    @SerializedName("hasActivePaymentRequest")
    @Expose
    protected boolean hasActivePaymentRequest;
    /**
     * Despite the has prefix, this is a String, not a flag, and it is set independently of
     * hasActivePaymentRequest.
     */
    @SerializedName("hasActivePaymentRequestText")
    @Expose
    protected String hasActivePaymentRequestText;
    /**
     * The three notification flags come from the JSON keys notificationEmail,
     * notificationApplication and notificationSms, which do not match the field names.
     */
    @SerializedName("notificationEmail")
    @Expose
    protected boolean hasEmailNotification;
    @SerializedName("notificationApplication")
    @Expose
    protected boolean hasPushNotification;
    @SerializedName("notificationSms")
    @Expose
    protected boolean hasSmsNotification;
    /**
     * The JSON key is spelled referenceCode, while the field and its getter keep referanceCode.
     */
    @SerializedName("referenceCode")
    @Expose
    protected String referanceCode;
    /**
     * Mapped from the JSON key notificationWhatsappSurvey, so the field name does not reveal its
     * source key.
     */
    @SerializedName("notificationWhatsappSurvey")
    @Expose
    protected boolean hasWhatsappPermission;

    @SerializedName("password")
    @Expose
    protected String password;

    /**
     * Loads the object stored under the key "user" through PreferenceStore. What comes back when
     * nothing is stored depends on get.
     */
    public static User getUser(Context context) {
        return new PreferenceStore(context).get("user", User.class);
    }

    /**
     * Two users are equal only when they are the same class and this user's email is non-null and
     * equal to the other's. Two users who both lack an email are unequal unless they are the same
     * instance. All other fields are ignored, so two users with the same email but different names
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        return email != null && email.equals(user.email);

    }

    @Override
    public int hashCode() {
        // Hashes the email alone to agree with equals; every user with a null email hashes to 0.
        return email != null ? email.hashCode() : 0;
    }

    public Date getBirthDate() {
        // Joins the parts as day.month.year with no zero padding, for example day 5, month 3, year
        // 1990 gives 5.3.1990, and leaves the parsing to DateFormatter.parseDate. Unset fields
        // give 0.0.0, and what that string or any unparsable one yields depends on parseDate.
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
     * Appends each non-empty part followed by one space: name X and surname Y give "X Y " with a
     * trailing space, a name alone gives "X ", and neither part gives an empty string, never null.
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
     * Takes the first character of each non-empty part and upper-cases the joined result, so name
     * x and surname y give "XY", and two empty parts give an empty string; the upper-casing
     * follows the device's default locale.
     */
    public String getInitials() {
        String name = getName();
        String surname = getSurname();
        String initials = "";
        if (!StringUtils.isEmpty(name) ){
            initials += name.substring(0, 1);
        }
        if (!StringUtils.isEmpty(surname) ){
            initials += surname.substring(0, 1);
        }
        return initials.toUpperCase();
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
     * Unlike getFullname, this joins with an underscore: name X and surname Y give "X_Y " with a
     * trailing space, a surname alone gives "_Y ", and a name alone gives "X" with no space.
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

    /**
     * Read on its own; nothing in this class keeps it consistent with hasActivePaymentRequestText.
     */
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
     * Assigns the isEmailConfirmed field; the parameter drops the is prefix, so there is no name
     * clash and no this. is needed.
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
