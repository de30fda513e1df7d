/*
 * Lists a town for selection. getName shows the name from the JSON key text, and getValue returns
 * the separate value key.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import ui.selection.SelectableItem;

@Parcel
public class Town implements SelectableItem {
    @Expose
    @SerializedName(value = "value")
    protected String value;
    @Expose
    @SerializedName(value = "text")
    protected String townName;

    @Override
    public String getName() {
        return townName;
    }

    public String getValue() {
        return value;
    }
}
