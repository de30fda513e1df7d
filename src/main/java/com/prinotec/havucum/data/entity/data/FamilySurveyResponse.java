package com.prinotec.havucum.data.entity.data;

import ga.a_2;
import ga.c_2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FamilySurveyResponse {

    @c_2("activeSurveyList")
    @a_2
    protected List<FamilySurvey> activeSurveyList;

    @c_2("missedSurveyList")
    @a_2
    protected List<Survey> missedSurveyList;

    public List<FamilySurvey> getActiveSurveyList() {
        return activeSurveyList;
    }

    public List<Survey> getMissedSurveyList() {
        return missedSurveyList;
    }

    public void setActiveSurveyList(List<FamilySurvey> activeSurveyList) {
        this.activeSurveyList = activeSurveyList;
    }

    public void setMissedSurveyList(List<Survey> missedSurveyList) {
        this.missedSurveyList = missedSurveyList;
    }
}
