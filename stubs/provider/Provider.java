// Stand-in for Firebase's provider (com.google.firebase:firebase-components), which no registry here serves.
package provider;

public interface Provider<T> {
    T get();
}
