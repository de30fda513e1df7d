/*
 * Body of an announcements check: Gson fills hasAnnouncement and the announcements list from the
 * JSON keys of the same names. When the key is missing the list stays null, and the parcel form
 * keeps that null distinct from an empty list.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CheckAnnouncementsResponse {

    @Expose
    @SerializedName("hasAnnouncement")
    protected boolean hasAnnouncement;
    @Expose
    @SerializedName("announcements")
    protected List<Announcement> announcements;

    public List<Announcement> getAnnouncements() {
        return announcements;
    }

    public boolean isHasAnnouncement() {
        return hasAnnouncement;
    }

    public void setAnnouncements(List<Announcement> announcements) {
        this.announcements = announcements;
    }

    public void setHasAnnouncement(boolean hasAnnouncement) {
        this.hasAnnouncement = hasAnnouncement;
    }
}
