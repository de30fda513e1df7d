package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import stream.StreamPresenter;
import stream.StreamPresenterImpl;
import stream.StreamView;

/**
 * Supplies StreamPresenter from a StreamPresenterImpl that presenterProvider resolves again on
 * every get.
 */
public final class StreamProvider implements Provider<StreamPresenter<StreamView>> {
  private final PresenterModule module;

  private final Provider<StreamPresenterImpl<StreamView>> presenterProvider;

  public StreamProvider(PresenterModule module,
      Provider<StreamPresenterImpl<StreamView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StreamPresenter<StreamView> get() {
    return proxyProvideStreamPresenter(module, presenterProvider.get());
  }

  public static StreamPresenter<StreamView> proxyProvideStreamPresenter(PresenterModule instance,
      StreamPresenterImpl<StreamView> presenter) {
    // If provideStreamPresenter returns null, this throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideStreamPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
