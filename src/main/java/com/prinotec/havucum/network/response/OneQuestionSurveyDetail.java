/*
 * Holds one page of a survey, its name and ordered questions, mapped by Gson from the elements and
 * name keys; OneQuestionSurveyDetail$$Parcelable reads and writes these fields directly.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OneQuestionSurveyDetail {

    @Expose @SerializedName("elements")
    protected List<OneQuestion> elements;

    @Expose @SerializedName("name")
    protected String name;

    public List<OneQuestion> getElements() {
        return this.elements;
    }

    public String getName() {
        return name;
    }

    public void setElements(List<OneQuestion> elements) {
        this.elements = elements;
    }

    public void setName(String name) {
        this.name = name;
    }

}
