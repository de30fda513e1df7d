package util;

import android.content.Context;
import android.provider.Settings;
import android.util.TypedValue;

/**
 * Screen-density and device lookups.
 */
public class AppUtils {

    /**
     * dp in pixels for the device's display density.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The device's ANDROID_ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
