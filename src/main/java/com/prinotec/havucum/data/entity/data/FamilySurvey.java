/*
 * Holds a family member's survey: the member's phone number, proximity, surname and name, on top
 * of the survey data inherited from Survey. Gson fills the annotated fields from JSON. memberName
 * has no Gson annotation and is set through setMemberName or through setFamilyInfo, which copies
 * member details from a FamilySurveyListResponse. With @Parcel, the object moves between
 * components through FamilySurvey$$Parcelable, which reads and writes these protected fields
 * directly.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import util.StringUtils;

@Parcel
public class FamilySurvey extends Survey {

    @SerializedName("familyMemberPhoneNumber")
    @Expose
    protected String familyMemberPhoneNumber;

    @SerializedName("proximity")
    @Expose
    protected String proximity;

    @SerializedName("surname")
    @Expose
    protected String surname;

    /**
     * Carries no Gson annotations, unlike the fields above; setFamilyInfo fills it from the list
     * response's name.
     */
    protected String memberName;

    /**
     * Equality rests only on userSurveyGuid and an exact class match. A survey without one equals
     * no other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FamilySurvey survey = (FamilySurvey) o;
        return userSurveyGuid != null && userSurveyGuid.equals(survey.getUserSurveyGuid());
    }

    public String getFamilyMemberPhoneNumber() {
        return familyMemberPhoneNumber;
    }

    /**
     * Each part that StringUtils.isEmpty does not match gets a trailing space. For example, "Ada" and "Lee" give
     * "Ada Lee ".
     */
    public String getFullname() {
        String name = getMemberName();
        String surname = getSurname();
        return (!StringUtils.isEmpty(name) ? name + " " : "") +
                (!StringUtils.isEmpty(surname) ? surname + " " : "");
    }

    public String getMemberName() {
        return memberName;
    }

    public String getProximity() {
        return proximity;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * Copies the member details of a list response onto this survey. The response's name goes to
     * memberName, familyMemberUserGuid goes through the setter inherited from Survey, and the
     * response's surveyResponse is left alone. response must not be null.
     */
    public void setFamilyInfo(FamilySurveyListResponse response) {
        setFamilyMemberPhoneNumber(response.getFamilyMemberPhoneNumber());
        this.setFamilyMemberUserGuid(response.getFamilyMemberUserGuid());
        this.setSurname(response.getSurname());
        this.setMemberName(response.getName());
        this.setProximity(response.getProximity());
    }

    public void setFamilyMemberPhoneNumber(String familyMemberPhoneNumber) {
        this.familyMemberPhoneNumber = familyMemberPhoneNumber;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setProximity(String proximity) {
        this.proximity = proximity;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
