/*
 * Carries one family member's details from a JSON list response, together with that member's
 * surveys under the JSON key familyMemberSurvey. Gson fills the fields through @SerializedName,
 * and FamilySurvey.setFamilyInfo copies the member details onto a FamilySurvey. With @Parcel, it
 * passes between components through FamilySurveyListResponse$$Parcelable.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class FamilySurveyListResponse {

    @SerializedName("familyMemberPhoneNumber")
    @Expose
    protected String familyMemberPhoneNumber;

    @SerializedName("familyMemberUserGuid")
    @Expose
    protected String familyMemberUserGuid;

    /**
     * FamilySurvey.setFamilyInfo stores this value as the survey's memberName.
     */
    @SerializedName("name")
    @Expose
    protected String name;

    @SerializedName("proximity")
    @Expose
    protected String proximity;

    @SerializedName("surname")
    @Expose
    protected String surname;

    /**
     * The JSON key familyMemberSurvey maps here even though the field name differs; the value
     * holds the active and missed survey lists.
     */
    @SerializedName("familyMemberSurvey")
    @Expose
    protected FamilySurveyResponse surveyResponse;

    public String getFamilyMemberPhoneNumber() {
        return familyMemberPhoneNumber;
    }

    public String getFamilyMemberUserGuid() {
        return familyMemberUserGuid;
    }

    public String getName() {
        return name;
    }

    public String getProximity() {
        return proximity;
    }

    public String getSurname() {
        return surname;
    }

    public FamilySurveyResponse getSurveyResponse() {
        return surveyResponse;
    }

    public void setFamilyMemberPhoneNumber(String familyMemberPhoneNumber) {
        this.familyMemberPhoneNumber = familyMemberPhoneNumber;
    }

    public void setFamilyMemberUserGuid(String familyMemberUserGuid) {
        this.familyMemberUserGuid = familyMemberUserGuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProximity(String proximity) {
        this.proximity = proximity;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setSurveyResponse(FamilySurveyResponse surveyResponse) {
        this.surveyResponse = surveyResponse;
    }
}
