/*
 * Holds one question as mapped by Gson (name, title and a list of choices) and exposes the first
 * two choices as buttons; the fields are protected so OneQuestion$$Parcelable in the same package
 * can read and set them directly.
 */
package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import util.StringUtils;

@Parcel
public class OneQuestion {

    @Expose @SerializedName("name")
    protected String name;

    @Expose @SerializedName("title")
    protected String title;

    @Expose @SerializedName("choices")
    protected List<OneQuestionChoice> choices;

    public List<OneQuestionChoice> getChoices() {
        return choices;
    }

    /**
     * Returns null instead of throwing when StringUtils.isEmpty reports no choices.
     */
    public OneQuestionChoice getFirstButton() {
        if (StringUtils.isEmpty(choices)) {
            return null;
        }
        return this.choices.get(0);
    }

    public String getName() {
        return name;
    }

    /**
     * Needs at least two choices: a list of one gives null, and a list of three gives the element
     * at index 1.
     */
    public OneQuestionChoice getSecondButton() {
        if (StringUtils.isEmpty(choices) || choices.size() < 2) {
            return null;
        }
        return this.choices.get(1);
    }

    public String getTitle() {
        return title;
    }

    public void setChoices(List<OneQuestionChoice> choices) {
        this.choices = choices;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
