package com.prinotec.havucum.data.request;

import ga.a_2;
import ga.c_2;

/**
 * Fixed once built: there are no setters, so every flag is chosen at construction.
 */
public class ChangeNotificationSettingRequest {
    @a_2
    @c_2("userGuid")
    private String userGuid;
    @a_2
    @c_2("notificationEmail")
    private boolean notificationEmail;
    @a_2
    @c_2("notificationApplication")
    private boolean notificationApplication;
    @a_2
    @c_2("notificationWhatsappSurvey")
    private boolean notificationWhatsappSurvey;
    @a_2
    @c_2("notificationSMS")
    private boolean notificationSMS;

    /**
     * The four flags are primitives and keep exactly the values passed. Only userGuid can be null.
     */
    public ChangeNotificationSettingRequest(String userGuid, boolean notificationEmail, boolean notificationApplication, boolean notificationWhatsappSurvey, boolean notificationSMS) {
        this.userGuid = userGuid;
        this.notificationEmail = notificationEmail;
        this.notificationApplication = notificationApplication;
        this.notificationWhatsappSurvey = notificationWhatsappSurvey;
        this.notificationSMS = notificationSMS;
    }
}
