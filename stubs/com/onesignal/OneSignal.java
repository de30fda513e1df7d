// Stand-in for the OneSignal push SDK 4.x (com.onesignal:OneSignal), which no registry here serves.
package com.onesignal;

import android.content.Context;

import java.util.UUID;

/**
 * Registers the device once it has an app id and a context, handing out a push id kept for the
 * process, and keeps the handler for opened notifications.
 */
public class OneSignal {
    private static String appId;
    private static String userId;
    private static OSNotificationOpenedHandler openedHandler;

    /**
     * setAppId.
     */
    public static void C1(String id) {
        appId = id;
    }

    /**
     * initWithContext: registers the device, which then has a push id.
     */
    public static void M0(Context context) {
        if (appId != null) userId = UUID.randomUUID().toString();
    }

    /**
     * setNotificationOpenedHandler.
     */
    public static void F1(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState(userId);
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }
}
