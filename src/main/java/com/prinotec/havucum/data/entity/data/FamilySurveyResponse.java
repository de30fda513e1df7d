/*
 * Holds a family member's survey lists: activeSurveyList as FamilySurvey entries and
 * missedSurveyList as plain Survey entries. Gson fills them from JSON, and
 * FamilySurveyResponse$$Parcelable moves them through a Parcel.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class FamilySurveyResponse {

    @SerializedName("activeSurveyList")
    @Expose
    protected List<FamilySurvey> activeSurveyList;

    @SerializedName("missedSurveyList")
    @Expose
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
