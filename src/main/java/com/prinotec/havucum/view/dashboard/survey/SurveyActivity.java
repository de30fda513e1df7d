/*
 * Hosts a WebView that loads the survey's URL and hands the survey back to the caller, marked
 * COMPLETED, once a finished page's URL signals completion. The survey arrives as a
 * Parcels-wrapped "EXT_NAME" extra, and onCreate reads it before the base class's onCreate runs.
 * onPageFinished parses each loaded URL and calls scheduleFinish, which posts finishWithResult
 * after a 2500 ms delay. Back presses go through a confirmation dialog, and leaving that way
 * cancels any pending finish. File inputs on the page go through FileChooserChromeClient to
 * startActivityForResult and are answered in onActivityResult.
 */
package com.prinotec.havucum.view.dashboard.survey;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;

import app.di.component.ScreenInjector;

import presenter.base.PresenterView;

import util.DialogUtils;
import util.StringUtils;

import org.parceler.Parcels;

import app.ui.BaseActivity;

public class SurveyActivity extends BaseActivity {
    @BindView(R.id.web_view_survey)
    protected WebView webView;

    /**
     * Set in onCreate from the launching intent, then marked COMPLETED and sent back to the caller
     * in finishWithResult.
     */
    private Survey survey;

    PresenterView<Object> presenter;

    /**
     * The handler and finishRunnable together hold the one pending delayed finish; both are null
     * when none is scheduled.
     */
    private Handler handler;
    private Runnable finishRunnable;

    /**
     * The extra key must match the one unwrapped in onCreate and read back by the caller.
     */
    public static Intent newIntent(Context context, Survey survey) {
        Intent intent = new Intent(context, SurveyActivity.class);
        intent.putExtra("EXT_NAME", Parcels.wrap(survey));
        return intent;
    }

    /**
     * Cancels any pending finish so finishWithResult cannot fire after the user has chosen to
     * leave. It then calls the base back action directly, which skips the confirmation dialog in
     * this class's onBackPressed. Exceptions during cleanup are swallowed so that leaving still
     * happens.
     */
    private void leaveWithoutPrompt() {
        try {
            if(finishRunnable != null) {
                handler.removeCallbacks(finishRunnable);
            }
            handler = null;
            finishRunnable = null;
        }
        catch (Exception ignored) {}
        super.onBackPressed();
    }

    /**
     * Returns the survey under the same "EXT_NAME" key with RESULT_OK; SurveyInfoFragment reads it
     * for its request code 1002.
     */
    private void finishWithResult() {
        survey.setStatus(SurveyStatus.COMPLETED);
        Intent intent = new Intent();
        intent.putExtra("EXT_NAME", Parcels.wrap(survey));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Cancels any earlier pending finish before posting a new one, so only one finish ever fires
     * and the delay restarts from the latest matching page. For example, if matching pages finish
     * 1000 ms apart, the activity closes 2500 ms after the second one.
     */
    private void scheduleFinish() {
        if(handler != null) {
            if(finishRunnable != null)
                handler.removeCallbacks(finishRunnable);
            handler = null;
            finishRunnable = null;
        }
        finishRunnable = () -> finishWithResult();
        handler = new Handler();
        handler.postDelayed(finishRunnable, 2500);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        webView.loadUrl(survey.getSurveyUrl());
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebChromeClient(new FileChooserChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectSurveyActivity(this);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_survey;
    }

    @Override
    protected String getToolbarTitle() {
        return survey.getName();
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Lollipop and later use the Uri[] filePathCallback with request code 111, which
        // onShowFileChooser sets. Older versions use the single-Uri uploadMessage with request
        // code 1.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if (requestCode == 111) {
                if (null == filePathCallback) {
                    return;
                }
                // parseResult yields null when the picker is cancelled. The callback is still
                // answered once and then cleared, so the next chooser starts with no pending
                // callback.
                Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        }else{
            if(requestCode==1){
                if(null == uploadMessage){
                    return;
                }
                // A missing intent or a non-OK result passes null instead of a Uri.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves only if the user confirms; dismissing the dialog keeps the survey page open.
        DialogUtils.showConfirm(getContext(), getString(R.string.str_exit_question), getString(R.string.str_continue), () -> leaveWithoutPrompt());
    }

    //For Android 5.0+
    public ValueCallback<Uri[]> filePathCallback;

    private ValueCallback<Uri> uploadMessage;

    class FileChooserChromeClient extends WebChromeClient{
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }


        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
            // A previous callback that was never answered is resolved with null before it is
            // replaced, so it is not left waiting.
            if(SurveyActivity.this.filePathCallback != null) {
                SurveyActivity.this.filePathCallback.onReceiveValue(null);
                SurveyActivity.this.filePathCallback = null;
            }

            SurveyActivity.this.filePathCallback = filePathCallback;

            // The picker intent is built from the page's chooser parameters.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, 111);
            } catch (ActivityNotFoundException e) {
                SurveyActivity.this.filePathCallback = null;
                return false;
            }
            return true;
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load every navigation itself instead of handing it
            // to another app.
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();

            // No parameters are registered with the sanitizer, so unregistered ones must be
            // allowed, or every getValue would return null.
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            try {
                sanitizer.setAllowUnregisteredParamaters(true);
                sanitizer.parseUrl(url);

                String successString = sanitizer.getValue("success");
                String transactionId = sanitizer.getValue("st");

                // Example: "...?success=true" schedules a finish and "success=false" does not. A
                // URL containing "srvyresultredrctproc" with st=123 also schedules one.
                if(!StringUtils.isEmpty(successString) && successString.equals("true")) {
                    scheduleFinish();
                }
                else if(url.contains("srvyresultredrctproc") && !StringUtils.isEmpty(transactionId)){
                    scheduleFinish();
                }
            }
            catch (Exception exc) {}
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so survey is already set when the base class's onCreate
        // runs.
        survey = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // Attached here and detached in releaseResources.
        presenter.attachView(this, savedInstanceState);
    }
}
