/*
 * Starts SplashActivity under Robolectric with different stored states and checks which activity
 * it opens next. The server's version, members and notifications in server.data() drive the
 * routes. storeMember registers a new member and seeds the preferences that decide the route.
 * route builds the splash and waits for the first activity it starts. The push test calls the
 * registered notification-open handler directly, then feeds the resulting intent to a new splash.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.enums.PushType;
import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.boarding.BoardingActivity;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;
import com.prinotec.havucum.view.splash.SplashActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import util.PreferenceStore;

/**
 * App start: the splash's routes from the launcher, and a tapped push notification, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobTest extends ServerTestBase {

    /**
     * Static so that names stay unique across all tests in the class, which register on the same
     * static server.
     */
    private static int members;

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferenceStore store = new PreferenceStore(app);

    @After
    public void resetVersion() {
        // Runs after every test. Only the forced-update test raises the minimum, but resetting it
        // each time keeps later starts from seeing a forced update.
        server.data().getAsJsonObject("version").addProperty("minimum", "2.0.0");
    }

    @Test
    public void forcedUpdateShowsTheDialogAndGoesNowhere() {
        // Raising the minimum version makes the splash show a dialog. Advancing the looper a
        // further second checks that no delayed navigation follows.
        server.data().getAsJsonObject("version").addProperty("minimum", "3.0.0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstRunGoesToBoarding() {
        // With nothing stored, boarding has not been seen, so the splash opens it.
        assertEquals(BoardingActivity.class.getName(), route(new Intent(app, SplashActivity.class)));
    }

    @Test
    public void noStoredMemberAfterBoardingGoesToLogin() {
        store.put("key_boarding_shown", true);
        // key_boarding_shown skips boarding. With no key_guid there is no member, so login
        // follows.
        assertEquals(LoginActivity.class.getName(), route(new Intent(app, SplashActivity.class)));
    }

    @Test
    public void confirmedMemberGoesHomeAfterPushIdAndProfile() {
        String guid = storeMember(true, true);
        // Before going home, the splash sends the push id and fetches the profile. The server
        // record then holds this device's push user id, and the stored user reports a confirmed
        // phone.
        assertEquals(DashboardActivity.class.getName(), route(new Intent(app, SplashActivity.class)));
        assertEquals(OneSignal.getDeviceState().getUserId(), member(guid).get("pushId").getAsString());
        assertTrue(User.getUser(app).isPhoneNumberConfirmed());
    }

    @Test
    public void unconfirmedPhoneGoesToPhoneConfirmation() {
        storeMember(false, true);
        // A member whose phone is not confirmed goes to phone entry instead of the dashboard.
        assertEquals(PhoneEntryActivity.class.getName(), route(new Intent(app, SplashActivity.class)));
    }

    @Test
    public void unsignedContractAsksForRenewalThenOkGoesHomeAndElseCloses() {
        storeMember(true, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The renewal screen is started for a result, so the test polls the for-result queue, not
        // the plain one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        Intent renew = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(UserAgreementRenewActivity.class.getName(), renew.getComponent().getClassName());
        // RESULT_OK from renewal continues to the dashboard.
        shadowOf(splash).receiveResult(renew, Activity.RESULT_OK, null);
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        SplashActivity other = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(other).peekNextStartedActivityForResult() != null);
        renew = shadowOf(other).getNextStartedActivityForResult().intent;
        // Clearing the queue means no earlier start can be mistaken for one made after the cancel.
        // Cancelling must finish the splash without opening anything.
        shadowOf(other).clearNextStartedActivities();
        shadowOf(other).receiveResult(renew, Activity.RESULT_CANCELED, null);
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void failedProfileFetchClearsTheStoredMemberAndGoesOn() {
        store.put("key_boarding_shown", true);
        // The server does not know this guid, so the profile fetch fails. The splash then removes
        // the stored guid and goes on to login as if nobody were signed in.
        store.put("key_guid", "unknown-guid");
        assertEquals(LoginActivity.class.getName(), route(new Intent(app, SplashActivity.class)));
        assertNull(store.get("key_guid", String.class));
    }

    @Test
    public void openedPushOpensSplashWhichHandsTypeAndSurveyToTheDashboard() throws Exception {
        String guid = storeMember(true, true);
        JsonObject push = member(guid).getAsJsonArray("notifications").get(0).getAsJsonObject();
        // The handler is read by reflection from the static field openedHandler. It is then called
        // with the member's first notification.
        Field handler = OneSignal.class.getDeclaredField("openedHandler");
        handler.setAccessible(true);
        ((OneSignal.OSNotificationOpenedHandler) handler.get(null)).notificationOpened(
                new OSNotificationOpenedResult(new OSNotification(new JSONObject(push.toString()))));

        // Opening a push starts the splash, not the dashboard directly.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, opened).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent dashboard = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The splash passes the push type and the survey id on as EXT_NAME and EXT_NAME_2. The -1
        // is only the default if the extra were missing.
        assertEquals(PushType.SURVEY, dashboard.getSerializableExtra("EXT_NAME"));
        assertEquals(push.get("surveyId").getAsInt(), dashboard.getIntExtra("EXT_NAME_2", -1));
    }

    /** Starts the splash with the intent and returns the class of the screen it opens. */
    private static String route(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Registers a member on the server and stores it as a member who has seen boarding. */
    private String storeMember(boolean phoneConfirmed, boolean contractSigned) {
        // The pre-increment gives "uye1", "uye2" and so on, so every call registers a new
        // username.
        String name = "uye" + (++members);
        // Registers through a direct server call rather than through the app, then reads the
        // returned userGuid.
        String guid = server.call("POST", "account/register", "{\"username\":\"" + name + "\",\"email\":\"" + name
                + "@example.com\",\"password\":\"sifre1234\",\"phonenumber\":\"5321112233\",\"name\":\"Ayşe\","
                + "\"surname\":\"Yılmaz\",\"city\":\"34\"}", null).getAsJsonObject().get("userGuid").getAsString();
        // The flag is set on the server record, so the profile fetch reports it.
        member(guid).getAsJsonObject("user").addProperty("phoneNumberConfirmed", phoneConfirmed);
        store.put("key_boarding_shown", true);
        store.put("key_guid", guid);
        // KEY_HAS_CONTRACT decides whether the splash asks for the agreement renewal.
        store.put("KEY_HAS_CONTRACT", contractSigned);
        return guid;
    }

    private static JsonObject member(String guid) {
        return server.data().getAsJsonObject("members").getAsJsonObject(guid);
    }
}
