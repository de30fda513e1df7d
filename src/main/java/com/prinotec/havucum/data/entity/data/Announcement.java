package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An announcement shown on the dashboard. Two announcements are equal when their ids are, so a
 * seen one is recognised in the stored list.
 */
@Parcel
public class Announcement {
    @Expose
    @SerializedName(value = "id")
    protected String id;
    @Expose
    @SerializedName(value = "title")
    protected String title;
    @Expose
    @SerializedName(value = "text")
    protected String text;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Announcement && java.util.Objects.equals(id, ((Announcement) o).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
