package com.prinotec.havucum.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One answer button of a one-question survey: the text shown and the value sent back.
 */
@Parcel
public class OneQuestionChoice {
    @Expose
    @SerializedName(value = "value")
    protected String value;
    @Expose
    @SerializedName(value = "text")
    protected String text;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
