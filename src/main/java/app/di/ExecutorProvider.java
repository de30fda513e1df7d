package app.di;

import dagger.internal.Preconditions;
import executor.ExecutorPresenter;
import executor.ExecutorPresenterImpl;
import executor.ExecutorView;
import javax.inject.Provider;

/**
 * Supplies ExecutorPresenter from an ExecutorPresenterImpl that presenterProvider resolves again
 * on every get.
 */
public final class ExecutorProvider implements Provider<ExecutorPresenter<ExecutorView>> {
  private final PresenterModule module;

  private final Provider<ExecutorPresenterImpl<ExecutorView>> presenterProvider;

  public ExecutorProvider(PresenterModule module,
      Provider<ExecutorPresenterImpl<ExecutorView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExecutorPresenter<ExecutorView> get() {
    return proxyProvideExecutorPresenter(module, presenterProvider.get());
  }

  public static ExecutorPresenter<ExecutorView> proxyProvideExecutorPresenter(PresenterModule instance,
      ExecutorPresenterImpl<ExecutorView> presenter) {
    // If provideExecutorPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideExecutorPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
