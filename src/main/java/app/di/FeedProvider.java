package app.di;

import dagger.internal.Preconditions;
import feed.FeedPresenter;
import feed.FeedPresenterImpl;
import feed.FeedView;
import javax.inject.Provider;

/**
 * Supplies FeedPresenter from a FeedPresenterImpl that presenterProvider resolves again on each
 * get.
 */
public final class FeedProvider implements Provider<FeedPresenter<FeedView>> {
  private final PresenterModule module;

  private final Provider<FeedPresenterImpl<FeedView>> presenterProvider;

  public FeedProvider(PresenterModule module,
      Provider<FeedPresenterImpl<FeedView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedPresenter<FeedView> get() {
    return proxyProvideFeedPresenter(module, presenterProvider.get());
  }

  public static FeedPresenter<FeedView> proxyProvideFeedPresenter(PresenterModule instance,
      FeedPresenterImpl<FeedView> presenter) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFeedPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
