/*
 * Builds the scheduled executor handed out by ExecutorProvider's default source, after a call to
 * zzh.zza.
 */
package executor;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class DefaultExecutorSource implements ExecutorProvider.ExecutorSource {

    @Override
    public final ScheduledExecutorService create() {
        zzh.zza();
        // The pool has one thread, so scheduled tasks run one at a time. The unconfigurable
        // wrapper hides the pool's settings from callers.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
