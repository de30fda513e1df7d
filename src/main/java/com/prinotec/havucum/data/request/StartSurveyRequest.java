package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * Fields are protected so that the parcel wrapper in this package can assign them directly.
 */
@Parcel
public class StartSurveyRequest {

    @c_2("userGuid")
    @a_2
    protected String userGuid;

    /**
     * The key is "UserSurveyGuid" with a capital U, while StartFamilySurveyRequest uses
     * "userSurveyGuid".
     */
    @c_2("UserSurveyGuid")
    @a_2
    protected String UserSurveyGuid;

    public StartSurveyRequest() {
    }

    public StartSurveyRequest(String userGuid, String userSurveyGuid) {
        this.userGuid = userGuid;
        this.UserSurveyGuid = userSurveyGuid;
    }
}
