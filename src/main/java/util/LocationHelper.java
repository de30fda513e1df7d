package util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Gets the device location from the platform LocationManager: the last known one if there is
 * one, otherwise the next update.
 */
public class LocationHelper {

    /**
     * Gets either an error or a location, never both.
     */
    public interface LocationCallback {
        void onLocationResult(Exception error, Location location);
    }

    private final Activity activity;
    private final LocationManager locationManager;

    public LocationHelper(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True when a location permission is granted and a location provider is on.
     */
    public boolean isAvailable() {
        boolean permitted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return permitted && getProvider() != null;
    }

    /**
     * The callback runs at once with the last known location, or on the main thread with the next
     * one.
     */
    @SuppressLint("MissingPermission")
    public void requestLocation(LocationCallback callback) {
        try {
            String provider = getProvider();
            Location lastLocation = locationManager.getLastKnownLocation(provider);
            if (lastLocation != null) {
                callback.onLocationResult(null, lastLocation);
                return;
            }
            locationManager.requestSingleUpdate(provider, location -> callback.onLocationResult(null, location), Looper.getMainLooper());
        } catch (Exception e) {
            callback.onLocationResult(e, null);
        }
    }

    /**
     * The network provider when it is on, else GPS when it is on, else null.
     */
    private String getProvider() {
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }
}
