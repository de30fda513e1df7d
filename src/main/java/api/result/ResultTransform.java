/*
 * Maps a result R to a new PendingResult of S; transformStatus returns its argument unchanged
 * unless overridden.
 */
package api.result;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends Result, S extends Result> {
    public abstract PendingResult<S> transform(R r);

    public Status transformStatus(Status status) {
        return status;
    }
}
