/*
 * Holds the active and missed survey lists decoded from JSON under keys of the same names. Either
 * list can be null when its key is missing, and the Parceler wrapper preserves that null.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SurveyResponse {
    @Expose
    @SerializedName(value = "activeSurveyList")
    protected List<Survey> activeSurveyList;
    @Expose
    @SerializedName(value = "missedSurveyList")
    protected List<Survey> missedSurveyList;

    public List<Survey> getActiveSurveyList() {
        return activeSurveyList;
    }

    public List<Survey> getMissedSurveyList() {
        return missedSurveyList;
    }

    public void setActiveSurveyList(List<Survey> activeSurveyList) {
        this.activeSurveyList = activeSurveyList;
    }

    public void setMissedSurveyList(List<Survey> missedSurveyList) {
        this.missedSurveyList = missedSurveyList;
    }
}
