/*
 * Gson-filled question and answer pair, parcelable through Parceler so it can travel in a Bundle
 * or an Intent.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One question of a Faq with its answer.
 */
@Parcel
public class FaqItem {
    /**
     * Either field stays null when its JSON key is missing.
     */
    @Expose
    @SerializedName(value = "question")
    protected String question;
    @Expose
    @SerializedName(value = "answer")
    protected String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
