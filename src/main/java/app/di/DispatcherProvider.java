package app.di;

import dagger.internal.Preconditions;
import dispatcher.DispatcherPresenter;
import dispatcher.DispatcherPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies DispatcherPresenter with the view type left as Object, resolving a
 * DispatcherPresenterImpl on each get.
 */
public final class DispatcherProvider implements Provider<DispatcherPresenter<Object>> {
  private final PresenterModule module;

  private final Provider<DispatcherPresenterImpl<Object>> presenterProvider;

  public DispatcherProvider(PresenterModule module,
      Provider<DispatcherPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DispatcherPresenter<Object> get() {
    return proxyProvideDispatcherPresenter(module, presenterProvider.get());
  }

  public static DispatcherPresenter<Object> proxyProvideDispatcherPresenter(PresenterModule instance,
      DispatcherPresenterImpl<Object> presenter) {
    // If provideDispatcherPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideDispatcherPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
