/*
 * Tests for listing, opening, taking and leaving surveys, and for the family survey OTP, with the
 * dashboard driven in Robolectric against the test server. Tests seed members through signIn and
 * addReadyFamilyMember and edit the returned JSON to set up each case. They then walk the screens:
 * shown finds fragments, row picks a list row by name, and started catches an activity launched
 * for a result, which the test builds itself or answers with receiveResult. onServer looks up a
 * survey's server status by userSurveyGuid across all members and family members. The latest
 * family OTP screen is kept in otpController so that its countdown can be paused after each test.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.component.TimeProgressBar.TimeProgressBar;
import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.enums.SurveyStatus;
import com.prinotec.havucum.view.dashboard.home.HomeFragment;
import com.prinotec.havucum.view.dashboard.home.familysurveylist.FamilySurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragment;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.prinotec.havucum.view.family_member.familysurveyotp.FamilySurveyOtpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;


/**
 * Survey info, taking a survey and the family survey OTP, against the API server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest extends ServerTestBase {

    /**
     * The family member's phone; lastOtp(FAMILY_PHONE) returns the last code the server sent to
     * it, during setup and on the OTP screen.
     */
    private static final String FAMILY_PHONE = "5329998877";

    /**
     * Only the most recently opened family OTP screen is kept, for pausing after the test.
     */
    private ActivityController<FamilySurveyOtpActivity> otpController;

    /** Registers a member on the server and stores the session and the user as sign-in does. */
    private JsonObject signIn(String username) {
        // Passes a fixed password and city 34 as the other sign-in fields.
        return signIn(username, "123456", "\"city\":\"34\"");
    }

    /** Adds a family member whose phone is approved, so the server gives them the family survey. */
    private static JsonObject addReadyFamilyMember(JsonObject member) {
        // Adds the family member through the server, then requests an OTP for them and validates
        // it with the code just sent, which approves their phone.
        JsonObject family = server.call("POST", "family/members/add", "{\"userGuid\":\"" + member.get("guid").getAsString()
                + "\",\"name\":\"Ayşe\",\"surname\":\"Veli\",\"proximityId\":1,\"phoneNumber\":\"" + FAMILY_PHONE + "\"}",
                null).getAsJsonObject();
        String familyGuid = family.get("familyMemberUserGuid").getAsString();
        server.call("POST", "otp/request", "{\"memberUserGuid\":\"" + familyGuid + "\"}", null);
        server.call("POST", "otp/validate", "{\"memberUserGuid\":\"" + familyGuid + "\",\"otp\":\""
                + server.lastOtp(FAMILY_PHONE) + "\"}", null);
        // Reads the first family entry's first survey from the member object; the member must have
        // had no family before, and the server's additions must show up in this object.
        return member.getAsJsonArray("family").get(0).getAsJsonObject().getAsJsonArray("surveys").get(0).getAsJsonObject();
    }

    /** The family survey as the family survey list hands it on. */
    private FamilySurvey familySurvey(String username) {
        JsonObject survey = addReadyFamilyMember(signIn(username));
        // The pattern reads dates written as year-month-day, a T, and then the time with
        // milliseconds, as in the server's JSON.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create().fromJson(survey, FamilySurvey.class);
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class,
                DashboardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static <T extends Fragment> T shown(DashboardActivity activity, Class<T> type) {
        // Waits until a matching fragment is added and has a view, then looks it up again to
        // return it.
        waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(DashboardActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Requiring both isAdded and a view skips a fragment that is attached but not yet
            // showing.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static int rows(Fragment page) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.getView().findViewById(R.id.recycler_view_survey)).getAdapter();
        // A list with no adapter yet counts as zero rows, so waits on the row count keep polling
        // instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(Fragment page, String name) {
        RecyclerView recycler = page.getView().findViewById(R.id.recycler_view_survey);
        // Waits until the last row has a holder, so every row can be read in the loop; if no row
        // has the name, an AssertionError is thrown.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(rows(page) - 1) != null);
        for (int i = 0; i < rows(page); i++) {
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(text(row, R.id.text_survey_name))) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static ShadowActivity.IntentForResult started(Activity activity, Class<?> screen) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Taking the recorded start removes it, so a later call sees only the next start.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** The survey's state on the server, wherever (member or family member) it is. */
    private static JsonObject onServer(String userSurveyGuid) {
        // Gathers every member and each member's family entries, then searches all of their
        // surveys by userSurveyGuid; returns null if no survey has that guid.
        JsonArray owners = new JsonArray();
        for (String guid : server.data().getAsJsonObject("members").keySet()) {
            JsonObject member = server.data().getAsJsonObject("members").getAsJsonObject(guid);
            owners.add(member);
            owners.addAll(member.getAsJsonArray("family"));
        }
        for (JsonElement owner : owners) {
            for (JsonElement s : owner.getAsJsonObject().getAsJsonArray("surveys")) {
                if (s.getAsJsonObject().get("userSurveyGuid").getAsString().equals(userSurveyGuid)) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static void pageFinished(SurveyActivity screen, String url) {
        WebView web = screen.findViewById(R.id.web_view_survey);
        // Robolectric loads no page, so the test calls the web view client's onPageFinished
        // directly, then idles the looper for 2500 ms so that work the client posts can run.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    private static String fetch(String url) throws IOException {
        // Reads the whole response body as UTF-8 text over a real connection to the URL.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private FamilySurveyOtpActivity otpScreen(Intent intent) {
        // setup() starts the screen, and the wait lets its code request reach the family phone
        // before the test enters a code.
        otpController = Robolectric.buildActivity(FamilySurveyOtpActivity.class, intent).setup();
        waitFor(() -> server.lastOtp(FAMILY_PHONE) != null);
        return otpController.get();
    }

    /** Pausing stops the screen's two-minute countdown, which would otherwise end in a later test. */
    @After
    public void stopCountdown() {
        if (otpController != null) {
            otpController.pause();
        }
    }

    private static void enterCode(Activity screen, String code) {
        int[] boxes = {R.id.edit_otp_1, R.id.edit_otp_2, R.id.edit_otp_3, R.id.edit_otp_4, R.id.edit_otp_5, R.id.edit_otp_6};
        // Unlike the registration helper, this one doesn't check that continue is enabled before
        // tapping it.
        for (int i = 0; i < 6; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        screen.findViewById(R.id.button_continue).performClick();
    }

    @Test
    public void surveysSortNewestDueDateFirstAfterTheUndatedOnes() {
        Survey early = new Survey();
        // Due dates are epoch milliseconds, so this survey is due before the one below.
        early.setDueDate(new Date(1000));
        Survey late = new Survey();
        late.setDueDate(new Date(2000));
        Survey undated = new Survey();
        Survey alsoUndated = new Survey();
        List<Survey> surveys = new ArrayList<>(Arrays.asList(early, undated, late, alsoUndated));
        // Survey orders itself: surveys with no due date come first, in their original order
        // because the sort is stable, and then later due dates come before earlier ones, 2000
        // before 1000.
        Collections.sort(surveys);
        assertEquals(Arrays.asList(undated, alsoUndated, late, early), surveys);
    }

    @Test
    public void surveyInfoShowsTheSurveyAndJoiningStartsItOnTheServer() {
        signIn("katil");
        DashboardActivity activity = dashboard();
        SurveyListFragment own = shown(activity, SurveyListFragment.class);
        // The new member gets two surveys, and the test waits until both are listed.
        waitFor(() -> rows(own) == 2);

        row(own, "Mobil Bankacılık").performClick();
        View info = shown(activity, SurveyInfoFragment.class).getView();
        assertEquals("Mobil Bankacılık", text(info, R.id.text_survey_sector));
        assertEquals("Anket yaklaşık 15 dakika sürer.", text(info, R.id.text_survey_desc));
        assertEquals("15", text(info, R.id.text_survey_award));

        info.findViewById(R.id.button_join_survey).performClick();
        // started checks that SurveyActivity was launched; EXT_NAME carries the wrapped Survey,
        // now STARTED in the app and with status 1 on the server.
        Survey survey = Parcels.unwrap(started(activity, SurveyActivity.class).intent.getParcelableExtra("EXT_NAME"));
        assertEquals("Mobil Bankacılık", survey.getName());
        assertEquals(SurveyStatus.STARTED, survey.getStatus());
        assertEquals(1, onServer(survey.getUserSurveyGuid()).get("status").getAsInt());
    }

    @Test
    public void surveyInfoJoinRefusedByTheServerOpensNothing() {
        JsonObject member = signIn("geriçekildi");
        DashboardActivity activity = dashboard();
        SurveyListFragment own = shown(activity, SurveyListFragment.class);
        waitFor(() -> rows(own) == 2);
        row(own, "Mobil Bankacılık").performClick();
        View info = shown(activity, SurveyInfoFragment.class).getView();

        // The survey is withdrawn before the member joins it.
        member.getAsJsonArray("surveys").forEach(s -> s.getAsJsonObject().addProperty("userSurveyGuid", "geri"));
        // Because the member's surveys now carry a different guid, the join fails: a generic error
        // dialog appears, nothing is started and the info fragment stays.
        info.findViewById(R.id.button_join_survey).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(activity.getString(R.string.str_generic_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNotNull(find(activity, SurveyInfoFragment.class));
    }

    @Test
    public void aSurveyTakenToItsEndPageGoesBackDoneToTheList() throws IOException {
        JsonObject member = signIn("bitti");
        // Setting status 1 on the member's first survey before the list loads makes its row open
        // SurveyActivity directly rather than the info screen.
        member.getAsJsonArray("surveys").get(0).getAsJsonObject().addProperty("status", 1);
        DashboardActivity activity = dashboard();
        SurveyListFragment own = shown(activity, SurveyListFragment.class);
        waitFor(() -> rows(own) == 2);

        row(own, "Alışveriş Alışkanlıkları").performClick();
        ShadowActivity.IntentForResult started = started(activity, SurveyActivity.class);
        // The dashboard's start is only recorded, so the test builds the survey screen from the
        // captured intent.
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, started.intent).setup().get();
        Survey survey = Parcels.unwrap(started.intent.getParcelableExtra("EXT_NAME"));
        WebView web = screen.findViewById(R.id.web_view_survey);
        assertEquals(survey.getSurveyUrl(), shadowOf(web).getLastLoadedUrl());

        // The survey's own page is no end; its last link, as the web view follows it, is.
        String page = fetch(survey.getSurveyUrl());
        pageFinished(screen, survey.getSurveyUrl());
        assertFalse(screen.isFinishing());
        // The greedy (?s).* keeps the last href in the page, which is then resolved against the
        // survey URL; a relative link such as end.html becomes a sibling of the survey page.
        String end = new URL(new URL(survey.getSurveyUrl()), page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1")).toString();
        // The end page is fetched before it is reported as finished.
        fetch(end);
        pageFinished(screen, end);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(SurveyStatus.COMPLETED, ((Survey) Parcels.unwrap(result.getParcelableExtra("EXT_NAME"))).getStatus());
        // After the end page the server status reads 1000, while the result the screen sends back
        // carries COMPLETED.
        assertEquals(1000, onServer(survey.getUserSurveyGuid()).get("status").getAsInt());
        // Hands the result to the dashboard, which drops the finished survey so that one row is
        // left.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        waitFor(() -> rows(own) == 1);
        assertEquals("Mobil Bankacılık", text(row(own, "Mobil Bankacılık"), R.id.text_survey_name));

        // A reload doesn't list the finished survey again.
        HomeFragment home = shown(activity, HomeFragment.class);
        SwipeRefreshLayout swipe = home.getView().findViewById(R.id.swipe_container);
        // Refreshing is set to true first, so the wait can see it turn false when the reload is
        // done.
        swipe.setRefreshing(true);
        home.onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(1, rows(own));
    }

    @Test
    public void backLeavesTheSurveyUnchanged() {
        JsonObject member = signIn("vazgeç");
        // The test later reads status from this same server object to show that backing out left
        // it at 1.
        JsonObject onServer = member.getAsJsonArray("surveys").get(0).getAsJsonObject();
        onServer.addProperty("status", 1);
        DashboardActivity activity = dashboard();
        SurveyListFragment own = shown(activity, SurveyListFragment.class);
        waitFor(() -> rows(own) == 2);
        row(own, "Alışveriş Alışkanlıkları").performClick();
        ShadowActivity.IntentForResult started = started(activity, SurveyActivity.class);
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, started.intent).setup().get();

        // Back asks for confirmation first: the screen stays open until the positive button is
        // tapped, and then finishes as cancelled with no result intent.
        screen.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.str_exit_question), shadowOf(confirm).getMessage().toString());
        assertFalse(screen.isFinishing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());
        assertEquals(1, onServer.get("status").getAsInt());
    }

    @Test
    public void familySurveyOtpRightCodeStartsTheFamilySurvey() {
        addReadyFamilyMember(signIn("hane"));
        DashboardActivity activity = dashboard();
        FamilySurveyListFragment family = shown(activity, FamilySurveyListFragment.class);
        waitFor(() -> rows(family) == 1);
        row(family, "Aile Bütçesi").performClick();
        // Tapping the family survey row shows a dialog first; its positive button starts the OTP
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult otp = started(activity, FamilySurveyOtpActivity.class);
        FamilySurveyOtpActivity screen = otpScreen(otp.intent);
        assertFalse(screen.findViewById(R.id.button_continue).isEnabled());

        enterCode(screen, server.lastOtp(FAMILY_PHONE));
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        FamilySurvey survey = Parcels.unwrap(shadowOf(screen).getResultIntent().getParcelableExtra("EXT_NAME"));
        // The right code starts the family survey on the server with status 1, and the screen
        // returns the survey with RESULT_OK.
        assertEquals(1, onServer(survey.getUserSurveyGuid()).get("status").getAsInt());

        // Its info screen opens; joining starts it for the family member and opens it.
        shadowOf(activity).receiveResult(otp.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        shown(activity, SurveyInfoFragment.class).getView().findViewById(R.id.button_join_survey).performClick();
        FamilySurvey opened = Parcels.unwrap(started(activity, SurveyActivity.class).intent.getParcelableExtra("EXT_NAME"));
        // The survey opened is the same one the OTP screen returned, now STARTED.
        assertEquals(survey.getUserSurveyGuid(), opened.getUserSurveyGuid());
        assertEquals(SurveyStatus.STARTED, opened.getStatus());
    }

    @Test
    public void familySurveyOtpWrongCodeIsRefused() {
        FamilySurvey survey = familySurvey("yanlış");
        FamilySurveyOtpActivity screen = otpScreen(FamilySurveyOtpActivity.newIntent(RuntimeEnvironment.getApplication(), survey));
        String code = server.lastOtp(FAMILY_PHONE);

        // Picks a six-digit code that cannot match: 111111, or 222222 when the real code is
        // 111111.
        enterCode(screen, code.equals("111111") ? "222222" : "111111");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(screen.getString(R.string.str_generic_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(screen.isFinishing());
        // The family survey stays at server status 0, and the screen stays open.
        assertEquals(0, onServer(survey.getUserSurveyGuid()).get("status").getAsInt());
    }

    @Test
    public void familySurveyOtpCountdownEndOffersANewCode() {
        FamilySurvey survey = familySurvey("süre");
        FamilySurveyOtpActivity screen = otpScreen(FamilySurveyOtpActivity.newIntent(RuntimeEnvironment.getApplication(), survey));
        String first = server.lastOtp(FAMILY_PHONE);
        ((EditText) screen.findViewById(R.id.edit_otp_1)).setText("1");

        // The two minutes are up: the countdown runs to an end that has passed.
        long now = Calendar.getInstance().getTimeInMillis();
        TimeProgressBar countdown = screen.findViewById(R.id.count_fown_progress_bar);
        // The two times are 120000 ms apart and both already past.
        countdown.setup(screen, now - 1, now - 120001);
        countdown.start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.str_otp_time_error), shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting the dialog requests a new code; the wait passes once lastOtp differs from the
        // first code. The typed digit is cleared and the screen stays open.
        waitFor(() -> !first.equals(server.lastOtp(FAMILY_PHONE)));
        assertEquals("", ((EditText) screen.findViewById(R.id.edit_otp_1)).getText().toString());
        assertFalse(screen.isFinishing());
    }
}
