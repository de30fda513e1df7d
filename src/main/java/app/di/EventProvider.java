package app.di;

import dagger.internal.Preconditions;
import event.EventPresenter;
import event.EventPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies EventPresenter with the view type left as Object, resolving an EventPresenterImpl on
 * each get.
 */
public final class EventProvider implements Provider<EventPresenter<Object>> {
  private final PresenterModule module;

  private final Provider<EventPresenterImpl<Object>> presenterProvider;

  public EventProvider(PresenterModule module,
      Provider<EventPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EventPresenter<Object> get() {
    return proxyProvideEventPresenter(module, presenterProvider.get());
  }

  public static EventPresenter<Object> proxyProvideEventPresenter(PresenterModule instance,
      EventPresenterImpl<Object> presenter) {
    // If provideEventPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEventPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
