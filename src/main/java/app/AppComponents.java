package app;

import api.ApiService;

import android.os.Handler;
import android.os.Looper;

import app.options.AnalyticsTracker;

import repository.UserRepository;

/**
 * Holds shared dependencies. mainHandler posts work to the main looper.
 */
public final class AppComponents {

    private final UserRepository session;
    private final ApiService tracker;
    private final AnalyticsTracker analytics;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppComponents(UserRepository s, ApiService t, AnalyticsTracker lt) {
        session = s;
        tracker = t;
        analytics = lt;
    }

}
