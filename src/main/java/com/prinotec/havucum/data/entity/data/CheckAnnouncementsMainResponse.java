/*
 * Outer body of an announcements check: Gson maps the JSON object under checkAnnouncement into
 * response, and CheckAnnouncementsMainResponse$$Parcelable parcels it.
 */
package com.prinotec.havucum.data.entity.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class CheckAnnouncementsMainResponse {

    @Expose
    @SerializedName("checkAnnouncement")
    protected CheckAnnouncementsResponse response;

    public CheckAnnouncementsResponse getResponse() {
        return response;
    }

    public void setResponse(CheckAnnouncementsResponse response) {
        this.response = response;
    }
}
