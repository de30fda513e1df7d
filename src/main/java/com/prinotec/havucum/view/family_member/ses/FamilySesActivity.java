/*
 * Shows a family member's SES survey in a WebView and turns the page's answer URL into a save
 * request for that member. The member arrives as a Parcels-wrapped extra under "EXT_NAME".
 * setupData then attaches the presenter and asks it to load the survey, and the presenter hands
 * the page address back through loadUrl. Before each navigation, webViewClient decodes the URL and
 * reads its "result" parameter; a non-empty value goes to the presenter inside an
 * EditFamilyMemberRequest built from the held member. finishWithResult copies the returned state
 * onto that member and sends it back with RESULT_OK under the same key, while back presses must
 * first be confirmed in a dialog.
 */
package com.prinotec.havucum.view.family_member.ses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.request.EditFamilyMemberRequest;

import java.net.URLDecoder;

import familyses.FamilySesPresenter;
import familyses.FamilySesView;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;

import util.DialogUtils;
import util.StringUtils;

import org.parceler.Parcels;

/**
 * Aile üyelerine yönelik yapılan SES anketi arayüz işlemlerinin yapıldığı {@link Activity} classı
 *
 * @see FamilySesPresenter
 */
public class FamilySesActivity extends BaseActivity implements FamilySesView {
    @BindView(R.id.web_view_survey)
    protected WebView webView;
    /**
     * Package-private so FamilySesPresenterInjector can assign it; it must be set before setupData
     * and releaseResources use it.
     */
    FamilySesPresenter<FamilySesView> presenter;
    /**
     * Filled from the launching intent in onCreate; both the save request and the returned result
     * are built from this one object.
     */
    private FamilyMember member;

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Pairs with onCreate, which reads the same "EXT_NAME" key back, so the two key strings must
     * stay equal.
     */
    public static Intent createIntent(Context context, FamilyMember member) {
        Intent intent = new Intent(context, FamilySesActivity.class);
        intent.putExtra("EXT_NAME", Parcels.wrap(member));
        return intent;
    }

    /**
     * Shows the progress indicator while a page loads and hides it when loading ends; it also
     * catches the navigation that carries the survey answers.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // SSL errors are neither proceeded nor cancelled here
        }

        // Returning true stops the WebView from loading commandUrl once a result has been taken.
        // Returning false lets the page load normally, both when no result is present and when
        // decoding or parsing throws.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String commandUrl) {
            // The survey page hands its answers back through the "result" query parameter
            final UrlQuerySanitizer urlQuerySanitizer = new ResultUrlSanitizer();
            try {
                // The "result" key is never registered, so without this getEffectiveValueSanitizer
                // returns null for it and ResultUrlSanitizer.parseEntry drops the value.
                urlQuerySanitizer.setAllowUnregisteredParamaters(true);
                // The whole URL is percent-decoded as UTF-8 before parsing, and parseEntry then
                // unescapes each value again.
                urlQuerySanitizer.parseUrl(URLDecoder.decode(commandUrl , "UTF-8"));
                final String resultJsonString = urlQuerySanitizer.getValue("result");
                // A missing or empty "result" falls through to return false, so ordinary page
                // links keep working.
                if (!StringUtils.isEmpty(resultJsonString)) {
                    presenter.saveSurveyResult(buildEditRequest(resultJsonString));
                    return true;
                }

            } catch (Exception e) {
            }
            return false;
        }
    };

    /**
     * Copies the held member into a new request and attaches the raw result JSON string without
     * parsing it.
     */
    private EditFamilyMemberRequest buildEditRequest(String result) {
        final EditFamilyMemberRequest memberRequest = new EditFamilyMemberRequest(member);
        memberRequest.setResultJson(result);
        return memberRequest;
    }

    /**
     * Keeps parameter values as they are, only unescaping them.
     */
    public class ResultUrlSanitizer extends UrlQuerySanitizer {
        /**
         * Keeps only keys that have an effective sanitizer, which is every key once unregistered
         * parameters are allowed. It stores the unescaped value without running that sanitizer, so
         * characters inside the JSON are not replaced.
         */
        @Override
        protected void parseEntry(String key, String value) {
            if (getEffectiveValueSanitizer(key) != null) {
                addSanitizedEntry(key, unescape(value));
            }
        }
    }

    @Override
    protected String getToolbarTitle() {
        return "Hane Üyesine Ait Sorular";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_ses_survey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The member is read before super.onCreate, so it is already set for anything the base
        // class runs during its own onCreate.
        member = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        super.onCreate(savedInstanceState);
    }

    /**
     * The views must be bound before the WebView is configured. The client is set here, so the
     * first loadUrl already passes through webViewClient, and JavaScript is enabled so the survey
     * page script can run and open windows.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * The view is attached before loadSurvey, so the presenter has a view on which to call
     * loadUrl.
     */
    @Override
    protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        presenter.loadSurvey();
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectFamilySesActivity(this);
    }


    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void saveState(Bundle bundle) {
        presenter.saveState(bundle);
    }

    /**
     * Called by the presenter with the survey address; the navigation then goes through
     * webViewClient.
     */
    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Leaving takes a confirmation: only the dialog's confirm action reaches exitActivity and the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showConfirm(getContext(), getString(R.string.str_exit_question), getString(R.string.str_continue), this::exitActivity);
    }

    private void exitActivity() {
        super.onBackPressed();
    }

    /**
     * Only the state is copied from the presenter's member onto the held member; every other field
     * sent back comes from the original extra.
     */
    @Override
    public void finishWithResult(FamilyMember familyMember) {
        Intent intent = new Intent();
        this.member.setState(familyMember.getState());
        intent.putExtra("EXT_NAME", Parcels.wrap(member));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
