package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

@Parcel
public class StartFamilySurveyRequest {

    @a_2
    @c_2("familyMemberUserGuid")
    protected String familyMemberUserGuid;

    /**
     * The field name starts with a capital U. The parcel wrapper uses that exact name.
     */
    @a_2
    @c_2("userSurveyGuid")
    protected String UserSurveyGuid;


    public StartFamilySurveyRequest() {
    }

    /**
     * The family member GUID comes first here, the reverse of RequestSurveyOtp's constructor.
     */
    public StartFamilySurveyRequest(String familyMemberUserGuid, String userSurveyGuid) {
        this.familyMemberUserGuid = familyMemberUserGuid;
        this.UserSurveyGuid = userSurveyGuid;
    }
}
