// Stand-in for Crashlytics' session data (com.google.firebase:firebase-crashlytics), which no registry here serves.
package session;

/**
 * Data of the session a native crash belongs to.
 */
public class SessionEvent {
}
