/*
 * JSON body that sets a user's preferences for four notification channels at once: email, in-app,
 * WhatsApp survey and SMS. Every flag is sent on each call. There are no getters or setters, so
 * values come only through the constructor.
 */
package com.prinotec.havucum.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeNotificationSettingRequest {
    @Expose
    @SerializedName("userGuid")
    private String userGuid;
    @Expose
    @SerializedName("notificationEmail")
    private boolean notificationEmail;
    @Expose
    @SerializedName("notificationApplication")
    private boolean notificationApplication;
    @Expose
    @SerializedName("notificationWhatsappSurvey")
    private boolean notificationWhatsappSurvey;
    @Expose
    @SerializedName("notificationSMS")
    private boolean notificationSMS;

    /**
     * The four booleans share one type, so swapping two arguments compiles but sends the wrong
     * channel's setting.
     */
    public ChangeNotificationSettingRequest(String userGuid, boolean notificationEmail, boolean notificationApplication, boolean notificationWhatsappSurvey, boolean notificationSMS) {
        this.userGuid = userGuid;
        this.notificationEmail = notificationEmail;
        this.notificationApplication = notificationApplication;
        this.notificationWhatsappSurvey = notificationWhatsappSurvey;
        this.notificationSMS = notificationSMS;
    }
}
