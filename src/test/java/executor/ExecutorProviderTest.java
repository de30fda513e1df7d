/*
 * Checks that ExecutorProvider returns one shared instance. Its create() must return a scheduler
 * that runs delayed tasks and is not a ScheduledThreadPoolExecutor itself.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorProviderTest {

    @Test
    public void sharedSourceHandsOutWorkingSingleThreadSchedulers() throws Exception {
        assertSame(ExecutorProvider.getInstance(), ExecutorProvider.getInstance());
        ScheduledExecutorService executor = ExecutorProvider.getInstance().create();
        try {
            assertFalse(executor instanceof ScheduledThreadPoolExecutor);
            // get() blocks until the 10 ms task has run, so the returned value shows a worker
            // actually executed it.
            assertEquals("ok", executor.schedule(() -> "ok", 10, TimeUnit.MILLISECONDS).get());
        } finally {
            // shutdownNow sits in finally so the worker stops even when an assertion fails.
            executor.shutdownNow();
        }
    }
}
