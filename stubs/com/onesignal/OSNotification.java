// Stand-in for OneSignal's OSNotification (com.onesignal:OneSignal).
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * The data the sender attached to the notification.
     */
    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
