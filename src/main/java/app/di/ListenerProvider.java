package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import listener.ListenerPresenter;
import listener.ListenerPresenterImpl;

/**
 * Supplies ListenerPresenter with the view type left as Object, resolving a ListenerPresenterImpl
 * on each get.
 */
public final class ListenerProvider implements Provider<ListenerPresenter<Object>> {
  private final PresenterModule module;

  private final Provider<ListenerPresenterImpl<Object>> presenterProvider;

  public ListenerProvider(PresenterModule module,
      Provider<ListenerPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ListenerPresenter<Object> get() {
    return proxyProvideListenerPresenter(module, presenterProvider.get());
  }

  public static ListenerPresenter<Object> proxyProvideListenerPresenter(PresenterModule instance,
      ListenerPresenterImpl<Object> presenter) {
    // If provideListenerPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideListenerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
