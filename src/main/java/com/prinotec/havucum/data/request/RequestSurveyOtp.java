package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * The constructor takes the survey GUID first and then the family member GUID, the reverse of
 * StartFamilySurveyRequest.
 */
public class RequestSurveyOtp {

    @c_2("userSurveyGuid")
    @a_2
    private String userSurveyGuid;

    @c_2("familyMemberUserGuid")
    @a_2
    private String familyMemberUserGuid;

    public RequestSurveyOtp(String userSurveyGuid, String familyMemberUserGuid) {
        this.userSurveyGuid = userSurveyGuid;
        this.familyMemberUserGuid = familyMemberUserGuid;
    }
}
