/*
 * Drives the onboarding pager, the login screen and the forgot-password screen under Robolectric,
 * creating members through the inherited server helper before each screen opens. member registers
 * an account with a POST call and then edits the member object that server.data() holds, because
 * Gson's getAsJsonObject returns the stored element rather than a copy. A flag set there changes
 * where a later login is routed. login fills both fields, clicks continue and waits until either
 * an activity was started or an alert appeared, so each test can check whichever outcome it
 * expects. next then takes the started intent.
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
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.boarding.BoardingActivity;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.forgetMail.ForgetPasswordActivity;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;
import com.prinotec.havucum.view.register.main.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import util.PreferenceStore;

/**
 * Onboarding, log in and forgot password, each from its screen against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends ServerTestBase {

    /**
     * The boarding skip, a successful login and a sent reset mail are all expected to start their
     * next screen with exactly these two flags. assertEquals compares the whole flag int, so an
     * extra or a missing flag fails the check.
     */
    private static final int CLEAR_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /** Registers a member on the server; returns it as the server keeps it. */
    private static JsonObject member(String name, boolean phoneConfirmed) {
        String guid = server.call("POST", "account/register", "{\"username\":\"" + name + "\",\"email\":\"" + name
                + "@example.com\",\"password\":\"sifre1234\",\"phonenumber\":\"5321112233\",\"name\":\"Ayşe\","
                + "\"surname\":\"Yılmaz\",\"city\":\"34\"}", null).getAsJsonObject().get("userGuid").getAsString();
        JsonObject m = server.data().getAsJsonObject("members").getAsJsonObject(guid);
        // With phoneNumberConfirmed false, login routes to PhoneEntryActivity instead of the
        // dashboard, as the routing test checks.
        m.getAsJsonObject("user").addProperty("phoneNumberConfirmed", phoneConfirmed);
        return m;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    private static LoginActivity login(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.edit_user_name, name);
        type(activity, R.id.edit_password, password);
        activity.findViewById(R.id.button_continue).performClick();
        // Either outcome ends the wait: success starts an activity, and failure shows an alert.
        // peek leaves the intent in place for next to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return activity;
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns. Successive calls walk the started
        // activities in order and return null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void boardingShowsItsPagesAndSkipOpensLogin() {
        BoardingActivity activity = Robolectric.buildActivity(BoardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.image_view_content_pager);
        // The pager has three pages. It moves to index 2, the last page, only after the page
        // indicator has been laid out with a nonzero width.
        assertEquals(3, pager.getAdapter().getCount());
        waitFor(() -> activity.findViewById(R.id.pageIndicatorView).getWidth() > 0);
        pager.setCurrentItem(2);
        activity.findViewById(R.id.button_skip).performClick();

        Intent intent = next(activity);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CLEAR_TASK, intent.getFlags());
        // Skipping must also record key_boarding_shown as true.
        assertTrue(new PreferenceStore(activity).get("key_boarding_shown", Boolean.class));
    }

    @Test
    public void loginStoresTheSessionAndOpensHome() {
        JsonObject m = member("login1", true);
        // A separate activity checks the two links. Each link's intent is taken right after its
        // click, so each assertion reads the intent of that click and nothing is left over when
        // login runs.
        LoginActivity links = Robolectric.buildActivity(LoginActivity.class).setup().get();
        links.findViewById(R.id.text_forgot_password).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), next(links).getComponent().getClassName());
        links.findViewById(R.id.button_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(links).getComponent().getClassName());

        // This member logs in by email. The remaining asserts show the session written to
        // PreferenceStore: the member's guid, an access and a refresh token, the contract flag,
        // and the user that User.getUser reads back.
        LoginActivity activity = login("login1@example.com", "sifre1234");
        Intent intent = next(activity);
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CLEAR_TASK, intent.getFlags());
        PreferenceStore store = new PreferenceStore(activity);
        assertEquals(m.get("guid").getAsString(), store.get("key_guid", String.class));
        assertNotNull(store.get("key_token", String.class));
        assertNotNull(store.get("KEY_REFRESH_TOKEN", String.class));
        assertTrue(store.get("KEY_HAS_CONTRACT", Boolean.class));
        assertEquals("login1", User.getUser(activity).getUsername());
    }

    @Test
    public void loginRoutesAsSplashDoesToPhoneEntryAndToAgreementRenewal() {
        // login2 logs in by username and has an unconfirmed phone, so it is routed to phone entry.
        member("login2", false);
        assertEquals(PhoneEntryActivity.class.getName(),
                next(login("login2", "sifre1234")).getComponent().getClassName());

        // contract 0 on the stored member sends login to the agreement renewal screen, and
        // KEY_HAS_CONTRACT is stored as false.
        member("login3", true).addProperty("contract", 0);
        LoginActivity activity = login("login3", "sifre1234");
        Intent renewal = next(activity);
        assertEquals(UserAgreementRenewActivity.class.getName(), renewal.getComponent().getClassName());
        assertFalse(new PreferenceStore(activity).get("KEY_HAS_CONTRACT", Boolean.class));
        // Returning RESULT_OK from the renewal screen continues the flow to the dashboard.
        shadowOf(activity).receiveResult(renewal, Activity.RESULT_OK, null);
        assertEquals(DashboardActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        member("login4", true);
        // A wrong password shows the server's message in an alert. No activity is started and no
        // guid is stored.
        LoginActivity activity = login("login4", "yanlis1234");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kullanıcı adı veya şifre hatalı.", shadowOf(dialog).getMessage().toString());
        // The OK button is drawn in the app colour, not white on the white dialog.
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ok.isShown());
        assertEquals(activity.getColor(R.color.app_color), ok.getCurrentTextColor());
        assertNull(next(activity));
        assertNull(new PreferenceStore(activity).get("key_guid", String.class));
    }

    @Test
    public void forgotPasswordSendsTheAddressAndOpensLogin() {
        member("forgot1", true);
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(activity, R.id.edit_email, "forgot1@example.com");
        activity.findViewById(R.id.button_continue).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent intent = next(activity);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CLEAR_TASK, intent.getFlags());
        assertEquals(activity.getString(R.string.str_forgot_password_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordRefusesAnUnknownAddressAndATooShortOne() {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        TextInputLayout field = activity.findViewById(R.id.edit_email);
        TextView button = activity.findViewById(R.id.button_continue);
        // The button starts disabled. Three characters leave it disabled and put the
        // valid-username error on the field.
        assertFalse(button.isEnabled());
        type(activity, R.id.edit_email, "abc");
        assertFalse(button.isEnabled());
        assertEquals(activity.getString(R.string.str_enter_valid_user_name), field.getError().toString());

        // A well-formed address that no member has enables the button. The server's refusal then
        // shows the generic error, and no activity is started.
        type(activity, R.id.edit_email, "kimse@example.com");
        assertTrue(button.isEnabled());
        button.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.str_generic_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(next(activity));
    }
}
