/*
 * Checks the result callback types of this package against Play services Status values. The first
 * test feeds one successful and one failed result through ResultCallbacks.onResult. It records
 * which callback ran and how often each result was released. The second test builds a minimal
 * PendingResult and shows that an inherited then refuses the call.
 */
package api.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultCallbacksTest {

    /**
     * A Result that also counts its releases; release throws after counting, so the count is the
     * only trace that the call happened.
     */
    private static final class ReleasableResult implements Result, Releasable {
        final Status status;
        int released;

        ReleasableResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void release() {
            released++;
            throw new RuntimeException("release failed");
        }
    }

    @Test
    public void splitsSuccessFromFailureAndReleasesAFailedResult() {
        List<String> calls = new ArrayList<>();
        ResultCallbacks<ReleasableResult> callbacks = new ResultCallbacks<ReleasableResult>() {
            @Override
            public void onSuccess(ReleasableResult r) {
                calls.add("success");
            }

            @Override
            public void onFailure(Status status) {
                calls.add("failure " + status.getStatusCode());
            }
        };

        ReleasableResult ok = new ReleasableResult(Status.RESULT_SUCCESS);
        // A success status goes to onSuccess and the result is left unreleased, hence the expected
        // count of 0.
        callbacks.onResult(ok);
        ReleasableResult failed = new ReleasableResult(new Status(CommonStatusCodes.ERROR));
        // CommonStatusCodes.ERROR is not a success, so onFailure gets the status and the result is
        // released once. The exception from release is not rethrown, or the test would fail here.
        callbacks.onResult(failed);

        // The list also fixes the order: success first, then failure with its code.
        assertEquals(List.of("success", "failure " + CommonStatusCodes.ERROR), calls);
        assertEquals(0, ok.released);
        assertEquals(1, failed.released);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void aPendingResultThatDoesNotOverrideThenRefusesIt() {
        // Every abstract method is given a body: await hands back a fresh success result, and both
        // callback setters call back at once.
        PendingResult<ReleasableResult> pending = new PendingResult<ReleasableResult>() {
            @Override public void cancel() { }
            @Override public boolean isCanceled() { return false; }
            @Override public ReleasableResult await() { return new ReleasableResult(Status.RESULT_SUCCESS); }
            @Override public ReleasableResult await(long time, TimeUnit unit) { return await(); }
            @Override public void setResultCallback(ResultCallback<? super ReleasableResult> c) { c.onResult(await()); }
            @Override public void setResultCallback(ResultCallback<? super ReleasableResult> c, long time, TimeUnit unit) { setResultCallback(c); }
        };
        assertSame(Status.RESULT_SUCCESS, pending.await().getStatus());
        // then is not overridden, so the inherited version runs and throws the
        // UnsupportedOperationException the test expects; the transform is never reached.
        pending.then(new ResultTransform<ReleasableResult, ReleasableResult>() {
            @Override
            public PendingResult<ReleasableResult> transform(ReleasableResult r) {
                return null;
            }
        });
    }
}
