/*
 * Holds one selectable city. getName gives SelectableItem the text from the JSON key text, and
 * getValue returns the separate value string.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ui.selection.SelectableItem;

import org.parceler.Parcel;

@Parcel
public class City implements SelectableItem {
    @Expose
    @SerializedName("text")
    protected String cityName;

    @Expose
    @SerializedName("value")
    protected String value;

    @Override
    public String getName() {
        return cityName;
    }

    public String getValue() {
        return value;
    }
}
