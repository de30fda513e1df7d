package com.prinotec.havucum.network.response;

import com.google.gson.m_2;

import annotation.FieldMarker;
import annotation.JsonKeyName;

import org.parceler.Parcel;

/**
 * JSON key casing is mixed: UserSurveyGuid and UserGuid start with a capital, while surveyGuid and
 * resultJson do not.
 */
@Parcel
public class OneQuestionSurveyAnswer {

    @FieldMarker @JsonKeyName("UserSurveyGuid")
    protected String userSurveryGuid;

    @FieldMarker @JsonKeyName("surveyGuid")
    protected String surveyGuid;

    @FieldMarker @JsonKeyName("resultJson")
    protected m_2 resultJson;

    @FieldMarker @JsonKeyName("UserGuid")
    protected String userGuid;


    /**
     * The parcel reader builds an empty instance through this constructor and then sets fields
     * directly.
     */
    public OneQuestionSurveyAnswer() {
    }

    /**
     * Argument order is userSurveyGuid, surveyGuid, resultJson, userGuid. The two guid strings are
     * easy to swap.
     */
    public OneQuestionSurveyAnswer(String userSurveyGuid, String surveyGuid, m_2 resultJson, String userGuid) {
        this.userSurveryGuid = userSurveyGuid;
        this.surveyGuid = surveyGuid;
        this.resultJson = resultJson;
        this.userGuid = userGuid;
    }

}
