package app.options;

/**
 * Records analytics events; AppComponents holds one.
 */
public interface AnalyticsTracker {
}
