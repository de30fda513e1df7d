package com.prinotec.havucum.data.entity.data;

import json.FieldMarker;
import json.JsonKeyName;

import org.parceler.Parcel;

/**
 * Envelope whose only field comes from the JSON key "checkAnnouncement".
 */
@Parcel
public class CheckAnnouncementsMainResponse {

    @FieldMarker
    @JsonKeyName("checkAnnouncement")
    protected CheckAnnouncementsResponse response;

    public CheckAnnouncementsResponse getResponse() {
        return response;
    }

    public void setResponse(CheckAnnouncementsResponse response) {
        this.response = response;
    }
}
