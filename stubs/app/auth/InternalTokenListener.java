// Stand-in for Firebase Auth's ID token listener (com.google.firebase:firebase-auth-interop), which no registry here serves.
package app.auth;

/**
 * Registered with Firebase Auth to hear of ID token changes.
 */
public interface InternalTokenListener {
}
