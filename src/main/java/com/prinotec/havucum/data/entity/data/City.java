package com.prinotec.havucum.data.entity.data;

import json.FieldMarker;
import json.JsonKeyName;

import ui.selection.SelectableItem;

import org.parceler.Parcel;

/**
 * The fields map to JSON keys "text" and "value". getName exposes the "text" entry to selection
 * lists.
 */
@Parcel
public class City implements SelectableItem {
    @FieldMarker
    @JsonKeyName("text")
    protected String cityName;

    @FieldMarker
    @JsonKeyName("value")
    protected String value;

    @Override
    public String getName() {
        return cityName;
    }

    public String getValue() {
        return value;
    }
}
