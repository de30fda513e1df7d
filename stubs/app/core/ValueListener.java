// Stand-in for Firestore's listener (com.google.firebase:firebase-firestore), which no registry here serves.
package app.core;

/**
 * Receives each new value.
 */
public interface ValueListener<T> {
    void onValue(T value);
}
