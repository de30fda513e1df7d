/*
 * Sets the fragment's package-private presenter field from outside the class before it is used.
 */
package com.prinotec.havucum.view.web_view;

import webview.WebViewPresenter;

public final class WebViewFragmentPresenterBinder {
    public static void setPresenter(WebViewFragment fragment, WebViewPresenter<Object> presenter) {
        fragment.presenter = presenter;
    }
}
