package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import task.TaskPresenter;
import task.TaskPresenterImpl;
import task.TaskView;

/**
 * Supplies TaskPresenter from a TaskPresenterImpl that presenterProvider resolves again on each
 * get.
 */
public final class TaskProvider implements Provider<TaskPresenter<TaskView>> {
  private final PresenterModule module;

  private final Provider<TaskPresenterImpl<TaskView>> presenterProvider;

  public TaskProvider(PresenterModule module,
      Provider<TaskPresenterImpl<TaskView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TaskPresenter<TaskView> get() {
    return proxyProvideTaskPresenter(module, presenterProvider.get());
  }

  public static TaskPresenter<TaskView> proxyProvideTaskPresenter(PresenterModule instance,
      TaskPresenterImpl<TaskView> presenter) {
    // If provideTaskPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTaskPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
