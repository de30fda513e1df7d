package com.prinotec.havucum.data.entity.data;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

@Parcel
public class FamilySurveyListResponse {

    @c_2("familyMemberPhoneNumber")
    @a_2
    protected String familyMemberPhoneNumber;

    @c_2("familyMemberUserGuid")
    @a_2
    protected String familyMemberUserGuid;

    @c_2("name")
    @a_2
    protected String name;

    @c_2("proximity")
    @a_2
    protected String proximity;

    @c_2("surname")
    @a_2
    protected String surname;

    /**
     * The JSON key familyMemberSurvey differs from the field name. Keep the annotation value if
     * either side is renamed.
     */
    @c_2("familyMemberSurvey")
    @a_2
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
