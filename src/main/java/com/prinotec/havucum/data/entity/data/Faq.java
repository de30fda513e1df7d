/*
 * Holds FAQ content: a list of FaqItem entries and a text, filled by Gson from the keys itemList
 * and text. The fields are package-private, which lets Faq$$Parcelable read and write them
 * directly.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Faq {
    @SerializedName("itemList")
    @Expose
    List<FaqItem> itemList;
    @SerializedName("text")
    @Expose
    String text;

    public List<FaqItem> getItemList() {
        return itemList;
    }

    public String getText() {
        return text;
    }

    public void setItemList(List<FaqItem> itemList) {
        this.itemList = itemList;
    }

    public void setText(String text) {
        this.text = text;
    }
}
