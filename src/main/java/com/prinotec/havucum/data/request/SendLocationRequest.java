/*
 * Holds a location report: a user id, a device id, a OneSignal id, a survey number and a
 * latitude/longitude pair. Gson sends each of them under the key in its @SerializedName. The
 * no-argument constructor serves the Parcelable wrapper, and the six-argument one fills every
 * field at once.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class SendLocationRequest {

    @SerializedName("userGuid")
    @Expose
    protected String userGuid;

    @SerializedName("androidDeviceId")
    @Expose
    protected String androidDeviceId;

    @SerializedName("oneSignalId")
    @Expose
    protected String oneSignalId;

    @SerializedName("surveyId")
    @Expose
    protected int surveyId;

    @SerializedName("latitude")
    @Expose
    protected double latitude;

    @SerializedName("longitude")
    @Expose
    protected double longitude;


    public SendLocationRequest() {
    }

    /**
     * The argument order differs from the order the fields are parceled in, so changing it affects
     * only callers, not the parcel layout.
     */
    public SendLocationRequest(String userGuid, String androidDeviceId, String oneSignalId, int surveyId, double latitude, double longitude) {
        this.userGuid = userGuid;
        this.androidDeviceId = androidDeviceId;
        this.oneSignalId = oneSignalId;
        this.surveyId = surveyId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
