package app.di;

import dagger.internal.Preconditions;
import webview.WebViewPresenter;
import webview.WebViewPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies WebViewPresenter with the view type left as Object, resolving a WebViewPresenterImpl on
 * each get.
 */
public final class WebViewPresenterProvider implements Provider<WebViewPresenter<Object>> {
  private final ViewModule module;

  private final Provider<WebViewPresenterImpl<Object>> presenterProvider;

  public WebViewPresenterProvider(ViewModule module,
      Provider<WebViewPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebViewPresenter<Object> get() {
    return proxyProvideWebViewPresenter(module, presenterProvider.get());
  }

  public static WebViewPresenter<Object> proxyProvideWebViewPresenter(ViewModule instance,
      WebViewPresenterImpl<Object> presenter) {
    // If provideWebViewPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWebViewPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
