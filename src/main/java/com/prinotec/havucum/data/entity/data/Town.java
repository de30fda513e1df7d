package com.prinotec.havucum.data.entity.data;

import json.FieldMarker;
import json.JsonKeyName;

import org.parceler.Parcel;

import ui.selection.SelectableItem;

/**
 * A selectable town. getName returns the JSON "text" value, and getValue returns the JSON "value"
 * value.
 */
@Parcel
public class Town implements SelectableItem {
    @FieldMarker
    @JsonKeyName(value = "value")
    protected String value;
    @FieldMarker
    @JsonKeyName(value = "text")
    protected String cityName;

    @Override
    public String getName() {
        return cityName;
    }

    public String getValue() {
        return value;
    }
}
