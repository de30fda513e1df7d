package com.prinotec.havucum.data.entity.data;

import ui.selection.SelectableItem;

/**
 * A plain text item for a selection list.
 */
public class ListValue implements SelectableItem {
    protected String name;

    public ListValue(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
