package app.di;

import callback.CallbackPresenter;
import callback.CallbackPresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CallbackPresenter with the view type left as Object. Each get resolves a
 * CallbackPresenterImpl from presenterProvider.
 */
public final class CallbackProvider implements Provider<CallbackPresenter<Object>> {
  private final PresenterModule module;

  private final Provider<CallbackPresenterImpl<Object>> presenterProvider;

  public CallbackProvider(PresenterModule module,
      Provider<CallbackPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CallbackPresenter<Object> get() {
    return proxyProvideCallbackPresenter(module, presenterProvider.get());
  }

  public static CallbackPresenter<Object> proxyProvideCallbackPresenter(PresenterModule instance,
      CallbackPresenterImpl<Object> presenter) {
    // If provideCallbackPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideCallbackPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
