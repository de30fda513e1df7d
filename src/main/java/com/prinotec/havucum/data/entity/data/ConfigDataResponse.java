/*
 * Carries two text strings from a configuration response, mapped from JSON keys of the same names.
 * It has plain getters and setters and the default no-argument constructor that the parcel reader
 * uses.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ConfigDataResponse {

    @Expose
    @SerializedName("veloxityConfirmText")
    protected String veloxityConfirmText;

    @Expose
    @SerializedName("veloxityDataAccessText")
    protected String veloxityDataAccessText;

    public String getVeloxityConfirmText() {
        return veloxityConfirmText;
    }

    public String getVeloxityDataAccessText() {
        return veloxityDataAccessText;
    }

    public void setVeloxityConfirmText(String veloxityConfirmText) {
        this.veloxityConfirmText = veloxityConfirmText;
    }

    public void setVeloxityDataAccessText(String veloxityDataAccessText) {
        this.veloxityDataAccessText = veloxityDataAccessText;
    }
}
