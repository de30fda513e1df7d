/*
 * Gson target for one notification: title, text and date. Unlike the neighbouring entities it
 * carries no @Parcel annotation.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A notification sent to the member, as the notification list shows it.
 */
public class Notification {
    @Expose
    @SerializedName(value = "title")
    protected String title;
    @Expose
    @SerializedName(value = "text")
    protected String text;
    /**
     * Filled from the JSON "date" value through the Gson instance's Date handling; null when the
     * key is absent.
     */
    @Expose
    @SerializedName(value = "date")
    protected Date date;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Date getDate() {
        return date;
    }
}
