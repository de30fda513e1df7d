/*
 * Holds the user repository, API service and analytics tracker passed to its constructor, plus a
 * Handler bound to the main looper.
 */
package app;

import api.ApiService;

import android.os.Handler;
import android.os.Looper;

import app.options.AnalyticsTracker;

import repository.UserRepository;

public final class AppComponents {

    private final UserRepository session;
    private final ApiService apiService;
    private final AnalyticsTracker analytics;
    /**
     * Created with each instance; because it uses Looper.getMainLooper, anything posted to it runs
     * on the main thread, whichever thread built this object.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppComponents(UserRepository session, ApiService apiService, AnalyticsTracker analytics) {
        this.session = session;
        this.apiService = apiService;
        this.analytics = analytics;
    }

}
