/*
 * Launch screen with no content that decides where the app goes next. After a duplicate-launch
 * check, it attaches the presenter and asks it to check the app version. The presenter then calls
 * back into one of the navigation methods, the forced-update dialog or the contract-status screen.
 * Each navigation starts its target as the root of a fresh task, and a contract renewal that
 * returns RESULT_OK continues to the dashboard.
 */
package com.prinotec.havucum.view.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.BaseActivity;
import com.prinotec.havucum.R;
import app.ui.splash.SplashPresenter;
import app.ui.splash.SplashView;
import app.di.component.ScreenInjector;
import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;
import util.DialogUtils;
import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.boarding.BoardingActivity;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Assigned by SplashActivityInjector.injectPresenter before setupData and releaseResources use
     * it.
     */
    SplashPresenter<SplashView> presenter;

    @Override protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectSplashActivity(this);
    }

    @Override protected void initViews(View view, Bundle state) {}

    @Override protected void setupData(Bundle savedInstanceState) {
        if (isFinishing()) {
            return;
        }
        // The view is attached before checkAppVersion, so the presenter has a view to call back
        // into when it routes.
        presenter.attachView(this, savedInstanceState);
        presenter.checkAppVersion();
    }

    /**
     * The duplicate-launch check runs before super.onCreate, so a finishing instance starts no
     * version check (setupData skips it) and routes nowhere.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        // A launcher tap while the app is already running should resume the existing task
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            // finish() does not end onCreate early; execution continues into super.onCreate, and
            // isFinishing() then reports true.
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override protected void releaseResources() {
        presenter.detachView();
    }

    @Override protected int getLayoutResId() {
        return -1;
    }

    @Override protected String getToolbarTitle() {
        return "";
    }

    @Override public void navigateToBoarding() {
        Intent intent = new Intent(this, BoardingActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, this splash
        // included, so Back from the destination does not return here. Each navigation method uses
        // the same flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override public void openLogin() {
        Intent intent = LoginActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override public void navigateToPhoneConfirmation() {
        Intent intent = PhoneEntryActivity.newIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override public void navigateToHome() {
        Intent newIntent = DashboardActivity.createIntent(this);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Only extras present on the launch intent are copied, so missing keys stay absent on the
        // dashboard intent. EXT_NAME_2 falls back to -1 only if its stored value is not an int.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("EXT_NAME")) {
                newIntent.putExtra("EXT_NAME",
                        getIntent().getSerializableExtra("EXT_NAME"));
            }
            if (getIntent().getExtras().containsKey("EXT_NAME_2")) {
                newIntent.putExtra("EXT_NAME_2",
                        getIntent().getIntExtra("EXT_NAME_2", -1));
            }
        }
        startActivity(newIntent);
    }

    @Override public void showContractStatus(CheckUserContractResponse response) {
        // 1009 is the request code that onActivityResult matches to continue to the dashboard.
        startActivityForResult(UserAgreementRenewActivity.createIntent(this, response),
                1009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK finishes the splash, whatever its request code.
        // RESULT_OK continues only for request 1009 and does nothing for other codes.
        if (resultCode != Activity.RESULT_OK) {
            finish();
        } else {
            if (requestCode == 1009) {
                navigateToHome();
            }
        }
    }

    // APP UPDATE METHODS

    @Override public void showForceUpdate(String updateUrl) {
        // The dialog's confirm action sends the user to the store page or to updateUrl. The
        // message text is fixed here rather than taken from resources.
        DialogUtils.showConfirm(getContext(),
                "Yeni bir versiyon çıktı, Devam edebilmek için lütfen güncelleyin.",
                getString(R.string.str_ok), () -> {
                    openMarketOrUrl(updateUrl);
                });
    }

    private void openMarketOrUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
