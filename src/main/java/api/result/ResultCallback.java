/*
 * Receives a finished result of type R through onResult; ResultCallbacks splits it by status.
 */
package api.result;

public interface ResultCallback<R extends Result> {
    void onResult(R r);
}
