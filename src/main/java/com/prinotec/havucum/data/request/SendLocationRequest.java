package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

import org.parceler.Parcel;

/**
 * The fields are protected so that SendLocationRequest$$Parcelable in this package can assign them
 * directly.
 */
@Parcel
public class SendLocationRequest {

    @c_2("userGuid")
    @a_2
    protected String userGuid;

    @c_2("androidDeviceId")
    @a_2
    protected String androidDeviceId;

    @c_2("oneSignalId")
    @a_2
    protected String oneSignalId;

    @c_2("surveyId")
    @a_2
    protected int surveyId;

    /**
     * No range check is made on the coordinates. The no-argument constructor leaves latitude and
     * longitude at 0.0 and surveyId at 0.
     */
    @c_2("latitude")
    @a_2
    protected double latitude;

    @c_2("longitude")
    @a_2
    protected double longitude;


    public SendLocationRequest() {
    }

    public SendLocationRequest(String userGuid, String androidDeviceId, String oneSignalId, int surveyId, double latitude, double longitude) {
        this.userGuid = userGuid;
        this.androidDeviceId = androidDeviceId;
        this.oneSignalId = oneSignalId;
        this.surveyId = surveyId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
