package app.di;

import cache.CachePresenter;
import cache.CachePresenterImpl;
import cache.CacheView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CachePresenter from a CacheImpl-typed presenter that presenterProvider resolves again
 * on each get.
 */
public final class CacheProvider implements Provider<CachePresenter<CacheView>> {
  private final PresenterModule module;

  private final Provider<CachePresenterImpl<CacheView>> presenterProvider;

  public CacheProvider(PresenterModule module,
      Provider<CachePresenterImpl<CacheView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CachePresenter<CacheView> get() {
    return proxyProvideCachePresenter(module, presenterProvider.get());
  }

  public static CachePresenter<CacheView> proxyProvideCachePresenter(PresenterModule instance,
      CachePresenterImpl<CacheView> presenter) {
    // If provideCachePresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCachePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
