package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import faq.FaqPresenter;
import faq.FaqPresenterImpl;

/**
 * Supplies FaqPresenter with the view type left as Object, resolving a FaqPresenterImpl
 * on each get.
 */
public final class FaqPresenterProvider implements Provider<FaqPresenter<Object>> {
  private final ViewModule module;

  private final Provider<FaqPresenterImpl<Object>> presenterProvider;

  public FaqPresenterProvider(ViewModule module,
      Provider<FaqPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FaqPresenter<Object> get() {
    return proxyProvideFaqPresenter(module, presenterProvider.get());
  }

  public static FaqPresenter<Object> proxyProvideFaqPresenter(ViewModule instance,
      FaqPresenterImpl<Object> presenter) {
    // If provideFaqPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFaqPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
