package com.prinotec.havucum.network.response;

import json.FieldMarker;
import json.JsonKeyName;

import org.parceler.Parcel;

@Parcel
public class VersionCheckMainResponse {

    /**
     * The version check payload is read from the "checkVersion" key, not from the top level.
     */
    @JsonKeyName("checkVersion")
    @FieldMarker
    public VersionCheckResponse result;

    public VersionCheckResponse getResult() {
        return result;
    }

    public void setResult(VersionCheckResponse result) {
        this.result = result;
    }
}
