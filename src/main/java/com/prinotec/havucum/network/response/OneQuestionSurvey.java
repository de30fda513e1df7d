/*
 * Holds a survey's title and its ordered pages, mapped by Gson from the pages and title keys;
 * OneQuestionSurvey$$Parcelable reads and writes these protected fields directly.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OneQuestionSurvey {
    @Expose @SerializedName("pages")
    protected List<OneQuestionSurveyDetail> pages;

    @Expose @SerializedName("title")
    protected String title;

    public List<OneQuestionSurveyDetail> getPages() {
        return this.pages;
    }

    public String getTitle() {
        return title;
    }

    public void setPages(List<OneQuestionSurveyDetail> pages) {
        this.pages = pages;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
