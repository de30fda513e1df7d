/*
 * Shows a web page chosen by a WebViewType passed in the fragment arguments under "EXT_NAME".
 * onCreate reads the type back before calling the base onCreate. Both the page URL and the toolbar
 * title come from string resources the type points to. bindViews configures the WebView and starts
 * loading. The presenter is attached in initData, detached in releaseViews, and set from outside
 * by the binder.
 */
package com.prinotec.havucum.view.web_view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.enums.WebViewType;
import app.di.component.ScreenInjector;
import app.ui.BaseFragment;
import webview.WebViewPresenter;

public class WebViewFragment extends BaseFragment {

    @BindView(R.id.web_view)
    protected WebView webView;

    private WebViewType webViewType;

    /**
     * Package-private so the binder in this package can assign it.
     */
    WebViewPresenter<Object> presenter;

    public static WebViewFragment newInstance(WebViewType webViewType) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable in the arguments bundle, so the type is still there when the
        // fragment is recreated from its arguments.
        args.putSerializable("EXT_NAME", webViewType);
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.web_view_fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());
        // Returning false lets the WebView load each clicked link itself instead of handing it to
        // another app; the two page callbacks do nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // Relies on webViewType having been read in onCreate; getUrl gives a string resource id
        // that is resolved here.
        webView.loadUrl(getString(webViewType.getUrl()));
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectWebViewFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            webViewType = (WebViewType) getArguments().getSerializable("EXT_NAME");

        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(webViewType.getTitle());
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }
    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }
}
