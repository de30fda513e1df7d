package executor;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ExecutorProvider {

  private static ExecutorSource instance;

  /**
   * The source for providing new ScheduledExecutorServices.
   */
  public interface ExecutorSource {
    @Deprecated
    ScheduledExecutorService create();
  }

  /**
   * Lazily creates the shared executor source.
   */
  @Deprecated
  public static synchronized ExecutorSource getInstance() {
    // Synchronized lazy initialisation keeps a single shared source even when the first calls
    // race.
    if (instance == null) {
        instance = new DefaultExecutorSource();
    }
    return instance;
  }
}
