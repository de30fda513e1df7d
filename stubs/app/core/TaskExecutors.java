// Stand-in for Firestore's executors (com.google.firebase:firebase-firestore), which no registry here serves.
package app.core;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /**
     * Runs each task at once on the calling thread.
     */
    public static final Executor DEFAULT = Runnable::run;

    private TaskExecutors() {
    }
}
