/*
 * Abstract handle for a result of type R that arrives later. Callers either block with await, with
 * an optional timeout, or register a ResultCallback, and they use cancel and isCanceled to stop
 * it. addStatusListener and then throw UnsupportedOperationException unless a subclass overrides
 * them.
 */
package api.result;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public abstract void cancel();
    public abstract boolean isCanceled();
    public abstract R await();
    public abstract R await(long time, TimeUnit unit);
    public abstract void setResultCallback(ResultCallback<? super R> resultCallback);
    public abstract void setResultCallback(ResultCallback<? super R> resultCallback, long time, TimeUnit timeUnit);

    public void addStatusListener(StatusListener listener) {
        throw new UnsupportedOperationException();
    }

    public static interface StatusListener {
        public void onComplete(Status status);
    }

    public <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        throw new UnsupportedOperationException();
    }
}
