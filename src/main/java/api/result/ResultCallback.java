package api.result;

/**
 * Receives the finished result.
 */
public interface ResultCallback<R extends Result2> {
    void onResult(R r);
}
