// Stand-in for Firebase's provider (com.google.firebase:firebase-components), which no registry here serves.
package app.deferred;

public interface ValueProvider<T> {
    T get();
}
