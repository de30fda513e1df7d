// Stand-in for OneSignal's obfuscated entry class (com.onesignal:OneSignal).
package com.onesignal;

public class z2_2 {
    /**
     * OneSignal.getDeviceState.
     */
    public static OSDeviceState X() {
        return OneSignal.getDeviceState();
    }
}
