/*
 * Holds one survey entry as delivered in JSON and carried between screens through the Parceler
 * wrapper. Plain getters and setters expose each field with no checks or conversion. compareTo
 * orders surveys by due date, newest first. Equality and hashing rest solely on userSurveyGuid,
 * independent of that due-date ordering.
 */
package com.prinotec.havucum.data.entity.data;

import com.prinotec.havucum.data.entity.enums.SurveyProvider;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import org.parceler.Parcel;

/**
 * Parceler-serialized survey record. Fields marked with Expose take their values from the
 * JSON key named in SerializedName, and those keys differ from some field names.
 */
@Parcel
public class Survey implements Comparable<Survey>{
    @Expose
    @SerializedName(value = "imageUrl")
    protected String imageUrl;
    @Expose
    @SerializedName(value = "userSurveyGuid")
    protected String userSurveyGuid;
    @Expose
    @SerializedName(value = "preInfoText")
    protected String preInfoText;
    /**
     * Filled from the JSON key longDescription, not description.
     */
    @Expose
    @SerializedName(value = "longDescription")
    protected String description;
    @Expose
    @SerializedName(value = "preInfo")
    protected boolean preInfo;
    @Expose
    @SerializedName(value = "surveyValueCurrency")
    protected String surveyValueCurrency;
    @Expose
    @SerializedName(value = "shortDescription")
    protected String shortDescription;
    @Expose
    @SerializedName(value = "userSurveyId")
    protected String userSurveyId;
    /**
     * award comes from the JSON key surveyValue and is a plain int, so it stays 0 when the key is
     * absent.
     */
    @Expose
    @SerializedName(value = "surveyValue")
    protected int award;
    @Expose
    @SerializedName(value = "providerId")
    protected SurveyProvider providerId;
    @Expose
    @SerializedName(value = "surveyUrl")
    protected String surveyUrl;
    @Expose
    @SerializedName(value = "isFrame")
    protected boolean isFrame;
    /**
     * dueDate comes from the JSON key surveyEndTime. How that text becomes a Date depends on how
     * the Gson instance is configured for dates.
     */
    @Expose
    @SerializedName(value = "surveyEndTime")
    protected Date dueDate;
    @Expose
    @SerializedName(value = "name")
    protected String name;
    @Expose
    @SerializedName(value = "familyMemberUserGuid")
    protected String familyMemberUserGuid;
    @Expose
    @SerializedName(value = "status")
    protected SurveyStatus status;
    /**
     * isCompleted has neither Expose nor SerializedName, so no JSON key is named for it. It is set
     * through setCompleted and still crosses parcels with the other fields.
     */
    protected boolean isCompleted;

    public int getAward() {
        return award;
    }

    public String getDescription() {
        return description;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public String getFamilyMemberUserGuid() {
        return familyMemberUserGuid;
    }

    public boolean isCompleted() { return isCompleted; }

    public boolean isFrame() {
        return isFrame;
    }

    public boolean isPreInfo() {
        return preInfo;
    }

    public String getName() {
        return name;
    }

    public String getPreInfoText() {
        return preInfoText;
    }

    public String isPreInfoText() {
        return preInfoText;
    }

    public SurveyProvider getProviderId() {
        return providerId;
    }

    public String getShortDescription() {

        return shortDescription;
    }

    public SurveyStatus getStatus() {
        return status;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public String getSurveyValueCurrency() {
        return surveyValueCurrency;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserSurveyGuid() {
        return userSurveyGuid;
    }

    public String getUserSurveyId() {
        return userSurveyId;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public void setFamilyMemberUserGuid(String familyMemberUserGuid) {
        this.familyMemberUserGuid = familyMemberUserGuid;
    }

    public void setFrame(boolean frame) {
        isFrame = frame;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreInfo(boolean preInfo) {
        this.preInfo = preInfo;
    }

    public void setPreInfoText(String preInfoText) {
        this.preInfoText = preInfoText;
    }

    public void setProviderId(SurveyProvider providerId) {
        this.providerId = providerId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStatus(SurveyStatus status) {
        this.status = status;
    }

    public void setSurveyUrl(String surveyUrl) {
        this.surveyUrl = surveyUrl;
    }

    public void setSurveyValueCurrency(String surveyValueCurrency) {
        this.surveyValueCurrency = surveyValueCurrency;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUserSurveyGuid(String userSurveyGuid) {
        this.userSurveyGuid = userSurveyGuid;
    }

    public void setUserSurveyId(String userSurveyId) {
        this.userSurveyId = userSurveyId;
    }

    // Newest due date first; surveys without a due date sort before the other one.
    @Override
    public int compareTo(Survey o) {
        // The operands are swapped here, so a later due date gives a negative result. For example,
        // if this is due later than o, o's date compares as earlier, the result is negative, and
        // this sorts first.
        if(this.getDueDate() != null && o.getDueDate() != null) {
            return o.getDueDate().compareTo(this.getDueDate());
        } else {
            // Two surveys without a due date are equal.
            return this.getDueDate() == null ? (o.getDueDate() == null ? 0 : -1) : 1;
        }
    }

    /**
     * Equality needs the exact same runtime class and compares only userSurveyGuid. A survey
     * without one equals no other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain Survey,
        // even with the same guid.
        if (o == null || getClass() != o.getClass()) return false;

        Survey survey = (Survey) o;

        // Even with a null guid, the identity check above still makes a survey equal to itself.
        return userSurveyGuid != null && userSurveyGuid.equals(survey.getUserSurveyGuid());

    }

    @Override
    public int hashCode() {
        // Hashes the guid alone, which matches equals. Every guid-less survey hashes to 0, and
        // none of them compare equal to another.
        return userSurveyGuid != null ? userSurveyGuid.hashCode() : 0;
    }
}
