package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import observer.ObserverPresenter;
import observer.ObserverPresenterImpl;
import observer.ObserverView;

/**
 * Supplies ObserverPresenter from an ObserverPresenterImpl that presenterProvider resolves again
 * on each get.
 */
public final class ObserverProvider implements Provider<ObserverPresenter<ObserverView>> {
  private final PresenterModule module;

  private final Provider<ObserverPresenterImpl<ObserverView>> presenterProvider;

  public ObserverProvider(PresenterModule module,
      Provider<ObserverPresenterImpl<ObserverView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ObserverPresenter<ObserverView> get() {
    return proxyProvideObserverPresenter(module, presenterProvider.get());
  }

  public static ObserverPresenter<ObserverView> proxyProvideObserverPresenter(PresenterModule instance,
      ObserverPresenterImpl<ObserverView> presenter) {
    // If provideObserverPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideObserverPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
