package com.prinotec.havucum.network.response;

import annotation.FieldMarker;
import annotation.JsonKeyName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A survey with a title and its pages. Each page holds its own question elements.
 */
@Parcel
public class OneQuestionSurvey {
    /**
     * Filled from the JSON key pages. Each entry is a page, not a single question.
     */
    @FieldMarker @JsonKeyName("pages")
    protected List<OneQuestionSurveyDetail> questions;

    @FieldMarker @JsonKeyName("title")
    protected String title;

    public List<OneQuestionSurveyDetail> getQuestions() {
        return this.questions;
    }

    public String getTitle() {
        return title;
    }

    public void setQuestions(List<OneQuestionSurveyDetail> questions) {
        this.questions = questions;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
