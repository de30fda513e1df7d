package webview;

import app.ui.MvpPresenter;

/**
 * The web page screen needs nothing beyond the base lifecycle.
 */
public interface WebViewPresenter<V> extends MvpPresenter<V> {
}
