/*
 * Splits a finished result by status.isSuccess, sending the result to onSuccess or its Status to
 * onFailure. onResult is final, so subclasses supply only the two hooks. After a failure, a
 * Releasable result is released; a RuntimeException from release is logged and swallowed.
 */
package api.result;

import android.util.Log;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

    public abstract void onSuccess(R r);

    public abstract void onFailure(Status status);

    @Override
    public final void onResult(R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            this.onSuccess(r);
            return;
        }
        this.onFailure(status);
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                Log.w("ResultCallbacks", "Unable to release " + r, e);
            }
        }
    }
}
