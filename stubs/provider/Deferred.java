// Stand-in for Firebase's deferred dependency (com.google.firebase:firebase-components), which no registry here serves.
package provider;

/**
 * A dependency that may become available later.
 */
public interface Deferred<T> {
    /**
     * Calls the handler once the value is available; at once if it already is.
     */
    void whenAvailable(DeferredHandler<T> handler);

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
