package com.prinotec.havucum.data.entity.data;

import json.FieldMarker;
import json.JsonKeyName;

import java.util.List;

import org.parceler.Parcel;

/**
 * Result of the announcement check: a flag plus a list. The getter returns the list field itself,
 * so changes made by callers show up here.
 */
@Parcel
public class CheckAnnouncementsResponse {

    @FieldMarker
    @JsonKeyName("hasAnnouncement")
    protected boolean hasAnnouncement;
    @FieldMarker
    @JsonKeyName("announcements")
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
