// Stand-in for Firebase's deferred dependency (com.google.firebase:firebase-components), which no registry here serves.
package app.deferred;

/**
 * A dependency that may become available later.
 */
public interface DeferredValue<T> {
    /**
     * Calls the handler once the value is available; at once if it already is.
     */
    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void handle(ValueProvider<T> provider);
    }
}
