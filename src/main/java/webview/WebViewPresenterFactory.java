/*
 * Supplies Dagger with WebViewPresenterImpl instances: get() delegates to create(), which builds a
 * new presenter on each call.
 */
package webview;

import dagger.internal.Factory;

public final class WebViewPresenterFactory<V> implements Factory<WebViewPresenterImpl<V>> {
    @Override
    public WebViewPresenterImpl<V> get() {
        return create();
    }

    public static <V> WebViewPresenterImpl<V> create() {
        return new WebViewPresenterImpl<>();
    }
}
