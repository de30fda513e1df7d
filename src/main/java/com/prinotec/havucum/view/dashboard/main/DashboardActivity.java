/*
 * Hosts the main screen: four bottom-navigation tabs run through a FragNavController, a side
 * drawer, and a queue of startup steps that the presenter works through. onCreate reads the push
 * type and survey id from the launching intent, and setupData uses them to build the queue. The
 * queue always holds an announcement step and a one-question step, plus a survey or location step
 * depending on the push. The presenter calls back into showAnnouncements, showQuestion,
 * showPushedSurvey, openSurvey and startLocationWork, and the announcement path calls
 * presenter.showNext once its list is used up. A location fix goes to presenter.sendLocation after
 * a delayed fetch, and permission results and resumes may write the current permission level to
 * Firestore.
 */
package com.prinotec.havucum.view.dashboard.main;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.Announcement;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.enums.PushType;
import com.prinotec.havucum.network.response.OneQuestion;
import com.prinotec.havucum.network.response.OneQuestionResponse;
import com.prinotec.havucum.view.completed_surveys.TransactionListFragment;
import com.prinotec.havucum.view.dashboard.awards.AwardsFragment;
import com.prinotec.havucum.view.dashboard.home.HomeFragment;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragment;
import com.prinotec.havucum.view.dashboard.main.navigationView.CustomNavigationView;
import com.prinotec.havucum.view.dashboard.notifications.NotificationFragment;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragment;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.ncapdevi.fragnav.FragNavController;

import announcement.AnnouncementDialog;
import app.di.component.ScreenInjector;
import util.AppUtils;
import popup.ChoiceDialog;
import app.question.QuestionView;
import startup.ActivityInitializer;
import app.ui.BaseActivity;
import app.ui.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import util.LocationHelper;
import util.PreferenceStore;
import util.StringUtils;

public class DashboardActivity extends BaseActivity implements QuestionView,
        FragNavController.RootFragmentListener, FragNavController.TransactionListener {

    @BindView(R.id.tab_navigation_dashboard)
    public BottomNavigationViewEx mNavigationTab;
    @BindView(R.id.navigation_view)
    public CustomNavigationView navigationView;
    @BindView(R.id.layout_container)
    public DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Set by the first back press on a root fragment and cleared 2000 ms later by resetExitFlag. A
     * second press inside that window leaves through super.onBackPressed.
     */
    boolean exitPending = false;
    /**
     * Dereferenced from initViews onward, where it is handed to the drawer, so it must already be
     * injected by then.
     */
    DashboardMvpContract<QuestionView> presenter;
    private FragNavController navigator;
    private int pushSurveyId = -1;
    private PushType pushType;
    private boolean permissionSettingsOpened;
    private User user;

    public static Intent createIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    /**
     * pushSurveyId stays -1 when "EXT_NAME_2" is absent, which fails the > -1 check in
     * setupData. This runs only from onCreate, because onNewIntent handles search intents only.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("EXT_NAME")) {
                pushType = (PushType) getIntent().getSerializableExtra("EXT_NAME");
            }
            if (getIntent().getExtras().containsKey("EXT_NAME_2")) {
                pushSurveyId = getIntent().getIntExtra("EXT_NAME_2", -1);
            }
        }
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    public void onTabTransaction(Fragment fragment, int fragmentIndex) {
        // Tab switches and pushes or pops within a tab both refresh the up arrow, which shows only
        // when the current fragment is not its tab's root.
        if (getSupportActionBar() != null && navigator != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!navigator.isRootFragment());
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        mNavigationTab.c(false);
        mNavigationTab.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_SELECTED);
        mNavigationTab.setItemHorizontalTranslationEnabled(false);
        mNavigationTab.l(true);
        mNavigationTab.k((int) AppUtils.dpToPx(this, 52));

        // The drawer menu is built with the presenter, so the presenter's drawer actions are wired
        // through it.
        navigationView.inflateDrawerLayout(presenter);

        // The font asset path is taken from the R.string.regular resource rather than written out
        // here.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.regular));
        mNavigationTab.setTypeface(typeface);

        // Passing savedInstanceState lets the controller restore its tab stacks. The value 4 is
        // the number of root tabs and must match the cases in getRootFragment.
        navigator = FragNavController.newBuilder(savedInstanceState, getSupportFragmentManager(), R.id.layout_content)
                .transactionListener(this)
                .rootFragmentListener(this, 4)
                .build();

        mNavigationTab.setOnNavigationItemSelectedListener(item -> onTabSelected(item));

        // The drawer starts locked closed, and setupDrawer unlocks it when a root screen supplies
        // its toolbar.
        setDrawerEnabled(false);
    }

    @Override
    public void showAnnouncements(List<Announcement> announcementList) {
        AnnouncementDialog dialog = new AnnouncementDialog(getContext());
        showAnnouncements(announcementList, dialog);
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectDashboardActivity(this);
    }

    @Override
    public void showQuestion(OneQuestionResponse section) {
        // Only the first element of the first page is shown, and only its first two choices become
        // the dialog's buttons. Each button submits the value of its own choice through the
        // presenter.
        ChoiceDialog dialog = new ChoiceDialog(this, section.getSurvey().getTitle(),
                section.getSurvey().getPages().get(0).getElements().get(0).getTitle(),
                () -> submitFirstChoice(section),
                () -> submitSecondChoice(section),
                section.getSurvey().getPages().get(0).getElements().get(0).getChoices().get(0).getText(),
                section.getSurvey().getPages().get(0).getElements().get(0).getChoices().get(1).getText());
        dialog.show();
    }

    @Override
    public Fragment getRootFragment(int index) {
        // The index is the bottom menu position passed on by onTabSelected: 0 is home, 1 awards, 2
        // transactions and 3 profile. Any other index returns null.
        switch (index) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return AwardsFragment.newInstance();
            case 2:
                return TransactionListFragment.newInstance();
            case 3:
                return ProfileFragment.newInstance();
        }
        return null;
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        requestLocationUpdate();
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    public void showPushedSurvey() {
        // The SURVEY step: the pushed survey's info screen opens.
        presenter.openPushedSurvey(pushSurveyId);
    }

    @Override
    public void openSurvey(Survey survey) {
        // If several SurveyListFragments are attached, the last one found becomes the target, and
        // if none is attached no target is set. The info screen is pushed onto the current tab's
        // stack.
        SurveyInfoFragment fragment = SurveyInfoFragment.newInstance(survey, false);
        // Its result goes to the home tab's survey list, as when the survey is picked there.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof SurveyListFragment) fragment.setTargetFragment(page, 1003);
        }
        attachFragment(fragment);
    }

    @Override
    public void startLocationWork() {
        // Location work starts right away if permission is already held.
        if (checkLocationPermissions()) requestLocationUpdate();
    }

    @Override
    public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionDetail) {
        // Same up-arrow rule as onTabTransaction, applied after pushes and pops.
        if (getSupportActionBar() != null && navigator != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!navigator.isRootFragment());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first pops within the current tab, and only on a root fragment does it start the
        // double-press exit.
        if (!navigator.isRootFragment()) {
            navigator.popFragment();
        } else {
            if (exitPending) { super.onBackPressed(); return; }
            exitPending = true;
            showToast(getString(R.string.str_tap_againt_to_exit));
            new Handler().postDelayed(this::resetExitFlag, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        user = User.getUser(getContext());
        readIntentExtras();
        // The user and the intent extras are read before super.onCreate, which keeps them ahead of
        // anything the base class runs from it.
        ActivityInitializer.initialize(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleSearchIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults holds 0 for PERMISSION_GRANTED and -1 for PERMISSION_DENIED, so the sum
        // over the two location entries is 0 only when each one present is granted. For example,
        // fine granted and coarse denied gives 0 + -1 = -1. Other permissions are ignored, and a
        // result with no location entries counts as success.
        int errorCount = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION)) {
                errorCount = errorCount + grantResults[i];
            } else if (permissions[i].equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                errorCount = errorCount + grantResults[i];
            }
        }
        boolean successful = errorCount == 0;
        if (successful) {
            onPermissionsGranted(permissions);
        } else {
            // The snackbar stays for 4000 ms and offers an action that opens this app's settings
            // page.
            Snackbar.make(findViewById(android.R.id.content), "İşlemi gerçekleştirmek için lütfen gerekli izinleri veriniz", 4000)
                    .setAction("İzinler", (v) -> openPermissionSettings(v))
                    .show();
        }
        // The permission level is recorded whether or not the request succeeded.
        recordLocationPermission();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only openPermissionSettings sets permissionSettingsOpened, so location work restarts once
        // after returning from settings with the permissions granted.
        if (permissionSettingsOpened && hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestLocationUpdate();
            permissionSettingsOpened = false;
        }
        // Runs on every resume, so a change made in system settings is picked up when the user
        // returns.
        recordLocationPermission();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The navigator's state goes into the same bundle that the builder in initViews reads
        // back.
        if (navigator != null) navigator.onSaveInstanceState(outState);
    }

    public void attachFragment(BaseFragment fragment) {
        // Pushes onto the stack of the currently selected tab.
        navigator.pushFragment(fragment);
    }

    @Override
    public void openNotifications() {
        drawerLayout.closeDrawers();
        attachFragment(NotificationFragment.newInstance());
    }

    public void setupDrawer(Toolbar toolbar) {
        // Only a root screen installs the drawer toggle. Deeper screens keep the up arrow set by
        // the transaction listeners.
        if (!navigator.isRootFragment()) return;
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setDrawerEnabled(true);
    }

    public void setDrawerEnabled(boolean enable) {
        if (enable) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

    }

    private boolean requestLocationUpdate() {
        // The helper is made now but queried 2000 ms later on this thread's looper. The method
        // returns true in every case, so the result says nothing about the request.
        LocationHelper locationHelper = new LocationHelper(this);
        new Handler().postDelayed(() -> fetchLocation(locationHelper), 2000);
        return true;
    }

    private void handleSearchIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);

        }
    }

    private void onLocationResult(Exception exception, Location location) {
        // An error or a finishing activity drops the fix. pushSurveyId is sent with it, and is -1
        // when no push id came in.
        if (exception == null && !isFinishing())
            presenter.sendLocation(pushSurveyId, location.getLatitude(), location.getLongitude());
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        // Queue order is announcements, then the single question, then the push step, and the
        // presenter receives it only after attachView. A SURVEY push without an id above -1 adds
        // nothing, while a LOCATION push adds its step whatever the id.
        List<DashboardPresenter.QueueItem> queueItems = new ArrayList<>();
        queueItems.add(DashboardPresenter.QueueItem.ANNOUNCEMENT);
        queueItems.add(DashboardPresenter.QueueItem.ONEQUSTION);

        if (pushType != null) {
            switch (pushType) {
                case SURVEY:
                    if (pushSurveyId > -1) queueItems.add(DashboardPresenter.QueueItem.SURVEY);
                    break;
                case LOCATION:
                    queueItems.add(DashboardPresenter.QueueItem.LOCATION);
            }
        }
        presenter.setQueue(queueItems);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    public void onNavigationReady() {

    }

    private void fetchLocation(LocationHelper locationHelper) {
        // When the helper reports location as unavailable, nothing is requested and no fix reaches
        // the presenter.
        if (locationHelper.isAvailable()) {
            locationHelper.requestLocation((error, location) -> onLocationResult(error, location));
        }

    }

    private boolean onTabSelected(MenuItem item) {
        // The menu position serves directly as the tab index that FragNavController passes to
        // getRootFragment.
        int position = mNavigationTab.getMenuItemPosition(item);
        navigator.switchTab(position);
        DashboardActivity.this.onNavigationReady();
        return true;
    }

    private void resetExitFlag() {
        exitPending = false;
    }

    private void openPermissionSettings(View view) {
        // onResume reads this flag to restart location work once after the user comes back from
        // settings.
        permissionSettingsOpened = true;
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        settingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(settingsIntent, 1014);
    }

    /**
     * Marks the announcement just shown as seen, then shows the next one in the same dialog.
     */
    private void onAnnouncementDismissed(Announcement announcement, List<Announcement> announcementList, AnnouncementDialog dialog) {
        presenter.markAnnouncementSeen(announcement);
        showAnnouncements(announcementList, dialog);
    }

    private void submitFirstChoice(OneQuestionResponse response) {
        OneQuestion question = response.getSurvey().getPages().get(0).getElements().get(0);
        // The choice value goes through String.valueOf, so a non-string value is sent as its text
        // form.
        presenter.submitSurvey(response.getSurveyGuid(), question.getName(), String.valueOf(question.getChoices().get(0).getValue()));
    }

    private void submitSecondChoice(OneQuestionResponse response) {
        OneQuestion question = response.getSurvey().getPages().get(0).getElements().get(0);
        presenter.submitSurvey(response.getSurveyGuid(), question.getName(), String.valueOf(question.getChoices().get(1).getValue()));
    }

    // Records the current location permission level whenever it differs from the last stored one
    private void recordLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasBackgroundLocation;
            // From Q on, background location decides the highest level, and if checking it throws,
            // fine location is checked instead. Before Q, fine location stands in for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    hasBackgroundLocation = hasPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } catch (Exception e) {
                    hasBackgroundLocation = hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else {
                hasBackgroundLocation = hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            boolean showRationale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                } catch (Exception e) {
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } else {
                showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // The label is one of three fixed strings, chosen by checking background permission
            // first and foreground permission second.
            boolean hasForegroundLocation = hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            String permission = "";
            if (hasBackgroundLocation)
                permission = "Konum izni her zaman için belirlendi";
            else if (hasForegroundLocation)
                permission = "Konum izni uygulamayı kullanırken olarak belirlendi";
            else permission = "Konum izni verilmedi";
            PreferenceStore preferenceStore = new PreferenceStore(this);
            String guid =  preferenceStore.get("key_guid", String.class);
            String lastLocationPermission =  preferenceStore.get("KEY_LOCATION_PERMISSION", String.class);
            // A write happens only when the label differs from the stored one, and either a
            // rationale would be shown or a label was stored before. So a first check with no
            // stored label and no rationale writes nothing.
            if (!permission.equalsIgnoreCase(lastLocationPermission) && (showRationale || !StringUtils.isEmpty(lastLocationPermission)))
                saveLocationPermission(guid, permission);
        }

    }

    private void saveLocationPermission(String guid, String locationPermission) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The Firestore collection is named by the Base64 of the stored guid, and each document is
        // keyed by the formatted current time. Two writes within the same second therefore go to
        // one document, and the later set replaces the earlier.
        String base64 = Base64.encodeToString(guid.getBytes(), Base64.DEFAULT);
        TimeZone timezone = TimeZone.getTimeZone("GMT");
        Calendar calendar = Calendar.getInstance(timezone);
        Date now = calendar.getTime();

        String format = "dd-MM-yyy HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, new Locale("TR", "tr"));
        String date = dateFormat.format(now);

        Map<String, String> permissionMap = new HashMap<>();
        permissionMap.put("date", date);
        permissionMap.put("locationPermission", locationPermission);

        // The label is stored locally before the remote write is issued, so the next check
        // compares against it whatever happens to that write.
        new PreferenceStore(this).put("KEY_LOCATION_PERMISSION", locationPermission);
        db.collection(base64).document(date).set(permissionMap);
    }

    private void showAnnouncements(List<Announcement> announcementList, AnnouncementDialog dialog) {
        // Calls through onAnnouncementDismissed drain the list one item per Next press. When the
        // list is empty, the dialog closes and the presenter moves on to the next queued step.
        if (StringUtils.isEmpty(announcementList)) {
            dialog.dismiss();
            presenter.showNext();
            return;
        }

        // remove(0) changes the caller's list, which is how progress is kept between presses. For
        // example, with three announcements the first shows at once, and the third Next press
        // finds the list empty and closes the dialog.
        Announcement announcement = announcementList.remove(0);
        dialog.setOnNextListener(() -> onAnnouncementDismissed(announcement, announcementList, dialog));
        dialog.setAnnouncement(announcement);

        // The same dialog is reused for every announcement, so show is called only the first time.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}
