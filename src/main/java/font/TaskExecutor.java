/*
 * Builds the single-thread pools and runs the background tasks that FontLoader uses.
 * createExecutor makes a pool of named threads at a given Android priority. execute queues a
 * Callable and posts its result, or null on an exception, to a Handler obtained at call time.
 * runWithTimeout blocks its caller on a submitted Callable until the Callable ends or the limit
 * passes.
 */
package font;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.core.util.Consumer;

class TaskExecutor {

    /**
     * With core size 0, maximum 1 and an unbounded deque, the pool starts one thread when it has
     * none and queues everything else, so tasks run one after another. The idle thread exits after
     * time ms. time must be above zero, because allowCoreThreadTimeOut rejects a zero keep-alive.
     */
    static ThreadPoolExecutor createExecutor(String name, int priority, int time) {
        ThreadFactory threadFactory = new NamedThreadFactory(name, priority);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, time, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);

        return executor;
    }

    static <T> void execute(Executor executor, Callable<T> callable, Consumer<T> reply) {
        // The handler is obtained here, on the calling thread, before the task is queued.
        Handler handler = HandlerFactory.create();
        executor.execute(new CallbackRunnable<T>(handler, callable, reply));
    }

    static <T> T runWithTimeout(ExecutorService executor, Callable<T> callable,
                                int timeOut) throws InterruptedException {
        Future<T> task = executor.submit(callable);
        // An ExecutionException is rewrapped as unchecked, and a timeout is turned into
        // InterruptedException, so callers cannot tell a timeout from an interrupt. The timed-out
        // task is left running.
        try {
            return task.get(timeOut, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }

    private static class CallbackRunnable<T> implements Runnable{
        private Callable<T> callable;
        private Consumer<T> callback;
        private Handler handler;

        CallbackRunnable (Handler handler, Callable<T> callable, Consumer<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        public void run() {
            T result;
            try {
                // Any exception from the callable becomes a null result, so every reply must treat
                // null as failure.
                result = callable.call();
            } catch (Exception e) {
                result = null;
            }
            final Consumer<T> consumer = this.callback;
            final T value = result;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    consumer.accept(value);
                }
            });
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private String threadName;
        private int priority;
        NamedThreadFactory(String name, int priority) {
            threadName = name;
            this.priority = priority;
        }

        public Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, threadName, priority);
        }

        private static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String name, int priority) {
                super(runnable, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Process.setThreadPriority acts on the calling thread, so it is applied here at
                // the start of run, on the pool thread itself, rather than in the constructor.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

}
