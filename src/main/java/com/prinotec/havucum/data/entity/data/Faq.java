package com.prinotec.havucum.data.entity.data;

import ga.a_2;
import ga.c_2;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Faq {
    @c_2("itemList")
    @a_2
    List<FaqItem> itemList;
    @c_2("text")
    @a_2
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
