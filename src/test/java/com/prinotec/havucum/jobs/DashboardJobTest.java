/*
 * Runs DashboardActivity under Robolectric against the server's JSON in server.data(). It checks
 * the start-up sequence, tab navigation, push extras and the home survey lists. In these tests a
 * start shows unseen announcements and then one question, and only after that handles a LOCATION
 * or SURVEY push. The push type comes in EXT_NAME and an id in EXT_NAME_2. Tests change the
 * server's JSON directly, wait with waitFor or settle, and read lists through their adapters and
 * bound rows. Tests that change shared server data or RxJava hooks undo them in finally blocks, so
 * later tests start from the same state.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.enums.PushType;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;
import com.prinotec.havucum.view.dashboard.awards.AwardsFragment;
import com.prinotec.havucum.view.dashboard.home.HomeFragment;
import com.prinotec.havucum.view.dashboard.home.familysurveylist.FamilySurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.old_surveys.MissedSurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragment;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.prinotec.havucum.view.family_member.familysurveyotp.FamilySurveyOtpActivity;

import announcement.AnnouncementDialog;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import popup.ChoiceDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;


/**
 * The dashboard (tabs, drawer, start-up queue, push extras) and the home survey lists,
 * against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest extends ServerTestBase {


    /** Registers a member on the server and stores the session and the user as sign-in does. */
    private JsonObject signIn(String username) {
        // Members here use the password "123456" and send only a city as extra registration data.
        return signIn(username, "123456", "\"city\":\"34\"");
    }

    /** Adds a family member whose phone is approved, so the server gives them the family surveys. */
    private static void addReadyFamilyMember(JsonObject member) {
        // Makes three server calls in order. It adds the family member, requests an OTP for them,
        // then validates it with the code the server last issued to that phone number.
        String guid = member.get("guid").getAsString();
        JsonObject family = server.call("POST", "family/members/add", "{\"userGuid\":\"" + guid + "\",\"name\":\"Ayşe\","
                + "\"surname\":\"Veli\",\"proximityId\":1,\"phoneNumber\":\"5329998877\"}", null).getAsJsonObject();
        String familyGuid = family.get("familyMemberUserGuid").getAsString();
        server.call("POST", "otp/request", "{\"memberUserGuid\":\"" + familyGuid + "\"}", null);
        server.call("POST", "otp/validate", "{\"memberUserGuid\":\"" + familyGuid + "\",\"otp\":\""
                + server.lastOtp("5329998877") + "\"}", null);
    }

    private static DashboardActivity dashboard(Intent intent) {
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * createIntent gives the plain dashboard intent; the push tests add extras to the same kind of
     * intent.
     */
    private static DashboardActivity dashboard() {
        return dashboard(DashboardActivity.createIntent(RuntimeEnvironment.getApplication()));
    }

    private static <T extends Fragment> T shown(DashboardActivity activity, Class<T> type) {
        // Fragment transactions finish later, so the lookup is retried before the fragment is
        // returned.
        waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(DashboardActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only added, attached fragments that have a view count, so detached tab roots and
            // fragments still being created are skipped.
            if (type.isInstance(f) && f.isAdded() && !f.isDetached() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycler_view_survey);
    }

    private static int rows(Fragment page) {
        RecyclerView.Adapter<?> adapter = list(page).getAdapter();
        // Before a list's first load the adapter may not be set yet; that counts as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static boolean emptyShown(Fragment page) {
        return page.getView().findViewById(R.id.layout_no_survey).getVisibility() == View.VISIBLE;
    }

    /**
     * A row exists only after the RecyclerView has laid it out, so this waits for the view holder
     * at that adapter position.
     */
    private static View row(Fragment page, int position) {
        RecyclerView recycler = list(page);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // Waits until the newest dialog is of the given type and also showing, so clicks on its
        // views reach a live window.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Runs the main looper for a while, so requests that were sent have come back. */
    private static void settle() {
        // The deadline uses the wall clock, so the loop lasts about 1.5 seconds of real time
        // whatever the looper holds. Its condition is already true.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            waitFor(() -> true);
        }
    }

    /** The extra as another activity reads it: a copy, through a parcel. */
    private static Parcelable copy(Intent intent) {
        // Writing the extra into a Parcel and reading it back gives a separate object. Changes to
        // that object do not touch the sender's instance.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(intent.getParcelableExtra("EXT_NAME"), 0);
        parcel.setDataPosition(0);
        return parcel.readParcelable(DashboardJobTest.class.getClassLoader());
    }

    /** The result SurveyActivity gives back: the survey it was started with, now with the status. */
    private static void finishSurvey(DashboardActivity activity, SurveyStatus status) {
        // Takes the SurveyActivity start from the for-result queue, which also removes it from the
        // queue.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SurveyActivity.class.getName(), started.intent.getComponent().getClassName());
        Survey survey = Parcels.unwrap(copy(started.intent));
        // The status is set on the copy, which goes back wrapped under EXT_NAME with RESULT_OK.
        // Idling lets the dashboard handle the result before the test checks the lists.
        survey.setStatus(status);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXT_NAME", Parcels.wrap(survey)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsUnseenAnnouncementsThenTheQuestionAndSendsTheAnswer() {
        JsonObject member = signIn("duyuru");
        JsonArray announcements = server.data().getAsJsonArray("announcements");
        // A second announcement with id "2" follows the existing one, so the first start shows two
        // in order. The finally block removes it at index 1, leaving the original list.
        announcements.add(JsonParser.parseString("{\"id\":\"2\",\"title\":\"Yeni ödüller\",\"text\":\"Ödüller yenilendi.\"}"));
        try {
            dashboard();
            AnnouncementDialog announcement = dialog(AnnouncementDialog.class);
            assertEquals("Hoş geldiniz", text(announcement.getWindow().getDecorView(), R.id.text_announcement_title));
            announcement.findViewById(R.id.button_next).performClick();
            assertEquals("Yeni ödüller", text(announcement.getWindow().getDecorView(), R.id.text_announcement_title));
            announcement.findViewById(R.id.button_next).performClick();
            // Pressing next on the last announcement closes the dialog, and the question dialog
            // follows.
            assertFalse(announcement.isShowing());
            ChoiceDialog question = dialog(ChoiceDialog.class);
            assertEquals("Günün Sorusu", text(question.getWindow().getDecorView(), R.id.text_title));

            // Seen announcements are remembered: the next start goes straight to the question.
            ShadowDialog.reset();
            dashboard();
            question = dialog(ChoiceDialog.class);
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse(shown instanceof AnnouncementDialog);
            }
            // The second choice is stored on the server as "2" for question q1 under survey oq-1
            // in the member's answers.
            assertEquals("Her ay", text(question.getWindow().getDecorView(), R.id.button_second));
            question.findViewById(R.id.button_second).performClick();
            waitFor(() -> member.getAsJsonObject("answers").has("oq-1"));
            assertEquals("2", member.getAsJsonObject("answers").getAsJsonObject("oq-1").get("q1").getAsString());
        } finally {
            announcements.remove(1);
        }
    }

    @Test
    public void oneStartAsksOneQuestionWhenThereIsNoAnnouncement() {
        JsonObject member = signIn("soru");
        JsonObject data = server.data();
        // The announcements are swapped for an empty array, so the start goes straight to the
        // question. A copy of the first question with guid oq-2 is added, so two questions are
        // waiting.
        JsonArray announcements = data.remove("announcements").getAsJsonArray();
        JsonArray questions = data.getAsJsonArray("oneQuestions");
        JsonObject second = questions.get(0).getAsJsonObject().deepCopy();
        second.addProperty("surveyGuid", "oq-2");
        questions.add(second);
        data.add("announcements", new JsonArray());
        try {
            dashboard();
            dialog(ChoiceDialog.class).findViewById(R.id.button_first).performClick();
            waitFor(() -> member.getAsJsonObject("answers").has("oq-1"));
            settle();
            // After the answer and a pause, only one ChoiceDialog was ever shown, even though oq-2
            // is still unanswered.
            assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(ChoiceDialog.class::isInstance).count());
        } finally {
            // Puts back the original announcements and drops the added question.
            data.add("announcements", announcements);
            questions.remove(1);
        }
    }

    @Test
    public void locationPushSendsTheLocationWithThePushSurveyIdWhenPermitted() {
        JsonObject member = signIn("konum");
        Context app = RuntimeEnvironment.getApplication();
        // Foreground location alone is enough: background location is not granted with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(41.01);
        location.setLongitude(28.97);
        // Enables the network provider and gives it a last known fix, which is the location the
        // server should receive.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

        // The LOCATION push carries survey id 7 in EXT_NAME_2.
        Intent push = DashboardActivity.createIntent(app).putExtra("EXT_NAME", PushType.LOCATION).putExtra("EXT_NAME_2", 7);
        dashboard(push);
        // The location is handled only after the announcement and the question have been
        // dismissed.
        dialog(AnnouncementDialog.class).findViewById(R.id.button_next).performClick();
        dialog(ChoiceDialog.class).findViewById(R.id.button_first).performClick();
        waitFor(() -> member.getAsJsonObject("answers").has("oq-1"));
        settle();
        // Advancing the looper two more seconds lets scheduled work run before the server is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> member.has("location"));
        // The server stores the sent location on the member, with the survey id and the
        // coordinates. The latitude is compared within 0.0001.
        assertEquals(7, member.getAsJsonObject("location").get("surveyId").getAsInt());
        assertEquals(41.01, member.getAsJsonObject("location").get("latitude").getAsDouble(), 0.0001);

        // A push without a survey id sends -1 for it.
        member.remove("location");
        // This start dismisses no dialog, because the announcement and the question were already
        // handled, so the location step runs on its own.
        dashboard(DashboardActivity.createIntent(app).putExtra("EXT_NAME", PushType.LOCATION));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> member.has("location"));
        assertEquals(-1, member.getAsJsonObject("location").get("surveyId").getAsInt());
    }

    @Test
    public void locationPushWithoutPermissionAsksForItAndSendsNothing() {
        JsonObject member = signIn("izinsiz");
        DashboardActivity activity = dashboard(DashboardActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("EXT_NAME", PushType.LOCATION).putExtra("EXT_NAME_2", 7));
        dialog(AnnouncementDialog.class).findViewById(R.id.button_next).performClick();
        dialog(ChoiceDialog.class).findViewById(R.id.button_first).performClick();
        // The permission was not granted, so the dashboard asks for fine location. No grant
        // follows, and even after waiting the server gets no location.
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertFalse(member.has("location"));
    }

    @Test
    public void surveyPushOpensThePushedSurveysInfoScreenAfterTheQuestionAndItCanBeFinished() {
        JsonObject member = signIn("itme");
        // The member's second survey is the pushed one, and its userSurveyId goes into EXT_NAME_2.
        JsonObject pushed = member.getAsJsonArray("surveys").get(1).getAsJsonObject();
        DashboardActivity activity = dashboard(DashboardActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra("EXT_NAME", PushType.SURVEY).putExtra("EXT_NAME_2", pushed.get("userSurveyId").getAsInt()));
        dialog(AnnouncementDialog.class).findViewById(R.id.button_next).performClick();
        dialog(ChoiceDialog.class).findViewById(R.id.button_first).performClick();

        SurveyInfoFragment info = shown(activity, SurveyInfoFragment.class);
        // The info screen's EXT_NAME argument holds the wrapped Survey that matches the pushed id.
        Survey survey = Parcels.unwrap(info.getArguments().getParcelable("EXT_NAME"));
        assertEquals(pushed.get("userSurveyGuid").getAsString(), survey.getUserSurveyGuid());

        // Joined and taken to its end page, it goes back done to the dashboard, whose earnings grow.
        info.getView().findViewById(R.id.button_join_survey).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The survey's end page is called directly on the server before finishSurvey returns
        // COMPLETED to the dashboard.
        server.call("GET", "page/survey/end", "{\"success\":\"true\",\"userSurveyGuid\":\""
                + survey.getUserSurveyGuid() + "\"}", null);
        finishSurvey(activity, SurveyStatus.COMPLETED);
        HomeFragment home = shown(activity, HomeFragment.class);
        assertNull(find(activity, SurveyInfoFragment.class));
        // The home earnings reload and show "20" after the completion.
        waitFor(() -> text(home.getView(), R.id.text_award).equals("20"));
    }

    @Test
    public void tabsSwitchTheirRootsAndBackPopsWithinTheTab() {
        signIn("sekme");
        DashboardActivity activity = dashboard();
        HomeFragment home = shown(activity, HomeFragment.class);
        // The drawer is unlocked on the home tab, and the navigation view has more than one child.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertTrue(activity.navigationView.getChildCount() > 1);

        activity.mNavigationTab.setSelectedItemId(R.id.tab_awards);
        shown(activity, AwardsFragment.class);
        // Switching tabs detaches the home root, so find no longer returns it. Switching back
        // reattaches the same instance, not a new one.
        assertNull(find(activity, HomeFragment.class));
        activity.mNavigationTab.setSelectedItemId(R.id.tab_home);
        assertSame(home, shown(activity, HomeFragment.class));

        // A new survey opens its info screen on the home tab; back returns to the tab's root.
        SurveyListFragment surveys = shown(activity, SurveyListFragment.class);
        // The member starts with two surveys. Tapping a new one opens its info screen, not the
        // survey itself.
        waitFor(() -> rows(surveys) == 2);
        row(surveys, 0).performClick();
        shown(activity, SurveyInfoFragment.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(activity, SurveyInfoFragment.class));
        assertSame(home, find(activity, HomeFragment.class));

        // At a tab root the first back only warns; the second one leaves.
        activity.onBackPressed();
        // The first back at a root only shows a toast. Resetting ShadowToast makes sure the second
        // back, which finishes the activity, shows no new toast.
        assertEquals(activity.getString(R.string.str_tap_againt_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ShadowToast.reset();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeListsOwnFamilyAndMissedSurveysAndRefreshes() {
        JsonObject member = signIn("anasayfa");
        addReadyFamilyMember(member);
        DashboardActivity activity = dashboard();
        HomeFragment home = shown(activity, HomeFragment.class);
        SurveyListFragment own = shown(activity, SurveyListFragment.class);
        FamilySurveyListFragment family = shown(activity, FamilySurveyListFragment.class);
        MissedSurveyListFragment missed = shown(activity, MissedSurveyListFragment.class);
        // Waits for all three lists together: two own surveys, one family survey for the approved
        // member and one missed survey.
        waitFor(() -> rows(own) == 2 && rows(family) == 1 && rows(missed) == 1);

        assertEquals("5", text(home.getView(), R.id.text_award));
        // The width checks show that the views were laid out, not only given text.
        assertTrue(home.getView().findViewById(R.id.text_award).getWidth() > 0);
        assertEquals("Alışveriş Alışkanlıkları", text(row(own, 0), R.id.text_survey_name));
        assertTrue(row(own, 0).findViewById(R.id.text_survey_name).getWidth() > 0);
        assertTrue(row(missed, 0).findViewById(R.id.text_survey_desc).getWidth() > 0);
        assertEquals("10", text(row(own, 0), R.id.text_survey_award));
        assertFalse(emptyShown(own));
        assertEquals("Aile Bütçesi", text(row(family, 0), R.id.text_survey_name));
        assertTrue(text(row(family, 0), R.id.text_member_name).contains("Ayşe"));
        assertEquals("Tatil Tercihleri", text(row(missed, 0), R.id.text_survey_name));

        // Pull to refresh reloads: the surveys gone on the server leave the list for its empty state.
        member.add("surveys", new JsonArray());
        SwipeRefreshLayout swipe = home.getView().findViewById(R.id.swipe_container);
        swipe.setRefreshing(true);
        home.onRefresh();
        waitFor(() -> rows(own) == 0 && rows(missed) == 0);
        assertTrue(emptyShown(own));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void failedFamilyLoadKeepsTheOwnList() {
        JsonObject member = signIn("hanehata");
        // Without its family list the server fails the member's family request.
        JsonArray familyMembers = member.remove("family").getAsJsonArray();
        try {
            DashboardActivity activity = dashboard();
            HomeFragment home = shown(activity, HomeFragment.class);
            SurveyListFragment own = shown(activity, SurveyListFragment.class);
            FamilySurveyListFragment family = shown(activity, FamilySurveyListFragment.class);
            waitFor(() -> rows(own) == 2 && emptyShown(family));

            // Run the requests one after the other, the own list first, so the family error comes last.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            home.onRefresh();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, rows(own));
            assertFalse(emptyShown(own));
            assertTrue(emptyShown(family));
        } finally {
            // The reset runs in finally, so the scheduler override cannot carry over into other
            // tests.
            RxJavaPlugins.reset();
            member.add("family", familyMembers);
        }
    }

    @Test
    public void aSurveyFinishedInTheSurveyScreenLeavesTheOwnList() {
        JsonObject member = signIn("bitir");
        // Status 1 is the value DataMappingTest reads as STARTED. A tap on this row therefore
        // skips the info screen.
        member.getAsJsonArray("surveys").get(0).getAsJsonObject().addProperty("status", 1);
        DashboardActivity activity = dashboard();
        SurveyListFragment own = shown(activity, SurveyListFragment.class);
        waitFor(() -> rows(own) == 2);

        // A started survey opens the survey screen at once.
        row(own, 0).performClick();
        finishSurvey(activity, SurveyStatus.COMPLETED);
        // The completed survey leaves the own list, and only the second survey remains.
        assertEquals(1, rows(own));
        assertEquals("Mobil Bankacılık", text(row(own, 0), R.id.text_survey_name));
    }

    @Test
    public void aFamilySurveyFinishedThroughItsInfoScreenIsReplacedInItsList() {
        JsonObject member = signIn("haneanket");
        addReadyFamilyMember(member);
        DashboardActivity activity = dashboard();
        FamilySurveyListFragment family = shown(activity, FamilySurveyListFragment.class);
        waitFor(() -> rows(family) == 1);

        // A new family survey first warns, then checks the member's phone.
        row(family, 0).performClick();
        // The warning names the family member's phone number. OK then starts
        // FamilySurveyOtpActivity for a result.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(warning).getMessage().toString().contains("5329998877"));
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult otp = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FamilySurveyOtpActivity.class.getName(), otp.intent.getComponent().getClassName());
        // Returning RESULT_OK with a parcel copy of the survey sent to the OTP screen leads the
        // dashboard to open that survey's info screen.
        shadowOf(activity).receiveResult(otp.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXT_NAME", copy(otp.intent)));

        SurveyInfoFragment info = shown(activity, SurveyInfoFragment.class);
        info.getView().findViewById(R.id.button_join_survey).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Back on the home tab the lists reload; their answers are held so the row shows the result.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> new TestScheduler());
        try {
            finishSurvey(activity, SurveyStatus.COMPLETED);
            assertNull(find(activity, SurveyInfoFragment.class));

            // The finished survey took its row's place: a tap now opens it without the warning.
            assertEquals(1, rows(family));
            Dialog before = ShadowDialog.getLatestDialog();
            row(family, 0).performClick();
            assertSame(before, ShadowDialog.getLatestDialog());
            ShadowActivity.IntentForResult reopened = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull(reopened);
            assertEquals(SurveyActivity.class.getName(), reopened.intent.getComponent().getClassName());
        } finally {
            // Restores the main-thread scheduler so other tests are unaffected.
            RxAndroidPlugins.reset();
        }
    }
}
