/*
 * Describes one family relation option for a selection list. Gson fills id, gender and proximity
 * from JSON, and getName shows the proximity text as the item's label.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ui.selection.SelectableItem;

public class FamilyProximity implements SelectableItem {

    @Expose
    @SerializedName("gender")
    String gender;

    @Expose
    @SerializedName("id")
    int id;

    @Expose
    @SerializedName("proximity")
    String proximity;

    public FamilyProximity() {

    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    /**
     * SelectableItem reads its display name from proximity, so getName and getProximity return the
     * same value.
     */
    @Override
    public String getName() {
        return proximity;
    }

    public String getProximity() {
        return proximity;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProximity(String proximity) {
        this.proximity = proximity;
    }

    /**
     * This constructor sets only id and proximity, leaving gender null until setGender is called.
     */
    public FamilyProximity(int id, String proximity){
        this.id = id;
        this.proximity = proximity;
    }
}
