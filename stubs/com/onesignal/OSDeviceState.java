// Stand-in for OneSignal's OSDeviceState (com.onesignal:OneSignal).
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    /**
     * The device's push id; null until OneSignal is initialised.
     */
    public String getUserId() {
        return userId;
    }
}
