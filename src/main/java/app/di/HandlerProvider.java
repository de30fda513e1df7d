package app.di;

import dagger.internal.Preconditions;
import handler.HandlerPresenter;
import handler.HandlerPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies HandlerPresenter with the view type left as Object, resolving a HandlerPresenterImpl on
 * each get.
 */
public final class HandlerProvider implements Provider<HandlerPresenter<Object>> {
  private final PresenterModule module;

  private final Provider<HandlerPresenterImpl<Object>> presenterProvider;

  public HandlerProvider(PresenterModule module,
      Provider<HandlerPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HandlerPresenter<Object> get() {
    return proxyProvideHandlerPresenter(module, presenterProvider.get());
  }

  public static HandlerPresenter<Object> proxyProvideHandlerPresenter(PresenterModule instance,
      HandlerPresenterImpl<Object> presenter) {
    // If provideHandlerPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHandlerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
