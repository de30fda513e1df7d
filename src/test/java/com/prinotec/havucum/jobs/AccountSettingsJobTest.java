/*
 * Drives the account screens inside a DashboardActivity under Robolectric while ServerTestBase's
 * server answers the requests. The server exposes its state as live JSON through server.data().
 * Each test signs in, then opens a screen through the profile tab or by attaching the fragment
 * directly. It acts on the screen's views, then waits with waitFor until the server's JSON or the
 * stored preferences change. The helpers find the visible fragment of a type, type into
 * TextInputLayouts, read the next started activity and press a dialog's positive button.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.view.change_password.ChangePasswordFragment;
import com.prinotec.havucum.view.contactus.ContactUsFragment;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragment;
import com.prinotec.havucum.view.faq.FaqFragment;
import com.prinotec.havucum.view.freeze_account.FreezeAccountFragment;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.settings.SettingsFragment;
import com.prinotec.havucum.view.user_agreement.UserAgreementActivity;
import com.prinotec.havucum.view.web_view.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import util.PreferenceStore;

/**
 * Settings, change password, freeze account, contact us, FAQ and web pages, hosted in
 * the dashboard against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobTest extends ServerTestBase {

    /**
     * Reads and writes the application's preferences under keys such as key_guid and user. Tests
     * use it to seed a session and to check that a logout or a failed call cleared it.
     */
    private final PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());

    /** Registers a member on the server and stores the session and the user as sign-in does. */
    private JsonObject signIn(String username) {
        // Every member here gets the password "eski1234", which the password tests type as the
        // correct current password. A birth year and a city are added to the registration body.
        return signIn(username, "eski1234", "\"birthyear\":1990,\"city\":\"34\"");
    }

    /**
     * Returns the server's own record for the guid, or null once the member has been deleted.
     * Changing the returned object changes what the server answers.
     */
    private static JsonObject member(String guid) {
        return server.data().getAsJsonObject("members").getAsJsonObject(guid);
    }

    /** The dashboard with the screen pushed as the app's child fragments are. */
    private static <T extends Fragment> T open(Fragment fragment, Class<T> type) {
        // setup() brings the activity up to resumed, so the fragment attaches to a live host. The
        // cast requires the fragment to be an app.ui.BaseFragment.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.attachFragment((app.ui.BaseFragment) fragment);
        return shown(activity, type);
    }

    private static <T extends Fragment> T shown(DashboardActivity activity, Class<T> type) {
        // Fragment transactions finish later, so the lookup is retried until the fragment is
        // present, then looked up once more to return it.
        waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(DashboardActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment counts only when it is added, not detached and has a view. This leaves
            // out detached tab roots and fragments still being created, so callers can read views
            // from the result at once.
            if (type.isInstance(f) && f.isAdded() && !f.isDetached() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static <V extends View> V view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static void type(Fragment fragment, int id, String value) {
        ((TextInputLayout) view(fragment, id)).getEditText().setText(value);
    }

    /**
     * Idling the main looper first lets a posted startActivity run. getNextStartedActivity also
     * removes the intent from the queue, so the next call sees the following one.
     */
    private static String nextStarted(Fragment fragment) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Presses the positive button of the newest AlertDialog. That dialog must already exist, or
     * the cast and the call fail.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void settingsShowTheStoredSwitchesAndSaveEachChangeOnTheServerAndTheStoredMember() {
        // signIn returns the server's member record, so user is the server's own object. Setting
        // notificationSms to false changes the server's state. Storing the object makes the app
        // start with SMS off and the other switches on.
        JsonObject user = signIn("ayar").getAsJsonObject("user");
        user.addProperty("notificationSms", false);
        store.put("user", user);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.mNavigationTab.setSelectedItemId(R.id.tab_profile);
        // Waits until the profile fragment is up before the settings menu item is clicked.
        shown(activity, ProfileFragment.class);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        SettingsFragment settings = shown(activity, SettingsFragment.class);
        CompoundButton sms = view(settings, R.id.switch_sms);
        CompoundButton mail = view(settings, R.id.switch_email_notif);
        assertFalse(sms.isChecked());
        assertTrue(mail.isChecked());
        assertTrue(((CompoundButton) view(settings, R.id.switch_push_notif)).isChecked());
        assertTrue(((CompoundButton) view(settings, R.id.switch_whatsapp)).isChecked());

        // Each click must update both the stored user, which is polled through User.getUser, and
        // the server record. A change in the stored user shows that the reply has come back.
        sms.performClick();
        waitFor(() -> User.getUser(activity).isHasSmsNotification());
        assertTrue(user.get("notificationSms").getAsBoolean());
        mail.performClick();
        waitFor(() -> !User.getUser(activity).isHasEmailNotification());
        assertFalse(user.get("notificationEmail").getAsBoolean());
        // The e-mail change must not undo the earlier SMS change, so each save keeps the other
        // flags.
        assertTrue(User.getUser(activity).isHasSmsNotification());
    }

    @Test
    public void aRefusedSwitchChangeFlipsBackAndKeepsTheStoredMember() {
        signIn("ayar2");
        // The server does not know this guid, so the switch request fails.
        store.put("key_guid", "yok");
        SettingsFragment settings = open(SettingsFragment.newInstance(), SettingsFragment.class);
        CompoundButton push = view(settings, R.id.switch_push_notif);

        // push starts checked, so the click unchecks it. Waiting until it is checked again shows
        // that the refused change was reverted, and the stored user still has push on.
        push.performClick();
        waitFor(() -> push.isChecked());
        assertTrue(User.getUser(settings.getContext()).isHasPushNotification());
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndLogOutClearsTheSession() {
        signIn("giris");
        SettingsFragment settings = open(SettingsFragment.newInstance(), SettingsFragment.class);
        DashboardActivity activity = (DashboardActivity) settings.getActivity();

        // Each entry is opened and then closed with back. shown waits for SettingsFragment to be
        // visible again before the next click, because its view was recreated.
        view(settings, R.id.layout_change_password).performClick();
        shown(activity, ChangePasswordFragment.class);
        activity.onBackPressed();
        view(shown(activity, SettingsFragment.class), R.id.layout_freeze_account).performClick();
        shown(activity, FreezeAccountFragment.class);
        activity.onBackPressed();
        view(shown(activity, SettingsFragment.class), R.id.layout_user_agreement).performClick();
        // The user agreement opens as a separate activity, not as a fragment in the dashboard.
        assertEquals(UserAgreementActivity.class.getName(), nextStarted(settings));

        // Logout asks for confirmation. Only after OK does the login screen start and are both
        // key_guid and user removed from the store.
        shadowOf(activity).clickMenuItem(R.id.action_log_out);
        confirm();
        assertEquals(LoginActivity.class.getName(), nextStarted(settings));
        assertNull(store.get("key_guid", String.class));
        assertNull(store.get("user", User.class));
    }

    @Test
    public void changePasswordIsRefusedWithAWrongOldPasswordThenChangesAndLogsOut() {
        JsonObject member = signIn("sifre");
        ChangePasswordFragment fragment = open(ChangePasswordFragment.newInstance(), ChangePasswordFragment.class);
        View send = view(fragment, R.id.button_continue);
        // The repeat field is one character short, so continue stays disabled until both new
        // passwords match.
        type(fragment, R.id.edit_current_password, "yanlis12");
        type(fragment, R.id.edit_new_password, "yeni1234");
        type(fragment, R.id.edit_new_password_repeat, "yeni123");
        assertFalse(send.isEnabled());
        type(fragment, R.id.edit_new_password_repeat, "yeni1234");
        assertTrue(send.isEnabled());

        // A wrong current password brings up an AlertDialog. The server's password stays
        // "eski1234" and the session is kept.
        send.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("eski1234", member.get("password").getAsString());
        assertNotNull(store.get("key_guid", String.class));

        type(fragment, R.id.edit_current_password, "eski1234");
        send.performClick();
        // With the right password, the server's password changes and the app logs out: the stored
        // guid is removed and login starts.
        waitFor(() -> store.get("key_guid", String.class) == null);
        assertEquals("yeni1234", member.get("password").getAsString());
        assertEquals(LoginActivity.class.getName(), nextStarted(fragment));
    }

    @Test
    public void freezeIsRefusedWithAWrongPasswordThenSuspendsTheAccountAndLogsOut() {
        JsonObject member = signIn("dondur");
        FreezeAccountFragment fragment = open(FreezeAccountFragment.newInstance(), FreezeAccountFragment.class);
        View send = view(fragment, R.id.button_continue);
        // Continue starts disabled with an empty field. It stays disabled for the short value
        // "eski".
        assertFalse(send.isEnabled());
        type(fragment, R.id.edit_current_password, "eski");
        assertFalse(send.isEnabled());
        type(fragment, R.id.edit_current_password, "yanlis12");
        send.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The refused request leaves the server's user active and the stored guid equal to the
        // member's guid.
        assertTrue(member.getAsJsonObject("user").get("active").getAsBoolean());
        assertEquals(member.get("guid").getAsString(), store.get("key_guid", String.class));

        type(fragment, R.id.edit_current_password, "eski1234");

        send.performClick();
        waitFor(() -> store.get("key_guid", String.class) == null);
        // Freezing sets the server's active flag to false and keeps the record, whereas the delete
        // test removes it.
        assertFalse(member.getAsJsonObject("user").get("active").getAsBoolean());
        assertEquals(LoginActivity.class.getName(), nextStarted(fragment));
    }

    @Test
    public void deleteIsRefusedWithAWrongPasswordThenDeletesTheAccount() {
        JsonObject member = signIn("sil");
        String guid = member.get("guid").getAsString();
        FreezeAccountFragment fragment = open(FreezeAccountFragment.newInstance(), FreezeAccountFragment.class);
        ((android.widget.RadioButton) view(fragment, R.id.radio_delete)).setChecked(true);
        type(fragment, R.id.edit_current_password, "yanlis12");

        view(fragment, R.id.button_continue).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNotNull(member(guid));
        assertEquals(guid, store.get("key_guid", String.class));

        type(fragment, R.id.edit_current_password, "eski1234");
        view(fragment, R.id.button_continue).performClick();
        waitFor(() -> store.get("key_guid", String.class) == null);
        // After deletion the record is gone from server.data(), so member(guid) returns null.
        assertNull(member(guid));
        assertEquals(LoginActivity.class.getName(), nextStarted(fragment));
    }

    @Test
    public void contactUsTabsSwitchTheFormAndTheMessageReachesTheServer() {
        signIn("iletisim");
        ContactUsFragment fragment = open(ContactUsFragment.newInstance(), ContactUsFragment.class);
        DashboardActivity activity = (DashboardActivity) fragment.getActivity();
        View send = view(fragment, R.id.button_send);
        // The e-mail field is already filled from the signed-in member's data.
        assertEquals("iletisim@x.com", ((TextInputLayout) view(fragment, R.id.edit_email)).getEditText().getText().toString());
        TabLayout tabs = view(fragment, R.id.tab_layout);
        // Tab 1 shows the company fields and hides the name field. Going back to tab 0 hides the
        // company fields again.
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(View.VISIBLE, view(fragment, R.id.layout_company).getVisibility());
        assertEquals(View.GONE, view(fragment, R.id.edit_name_surname).getVisibility());
        tabs.selectTab(tabs.getTabAt(0));
        assertEquals(View.GONE, view(fragment, R.id.layout_company).getVisibility());

        type(fragment, R.id.edit_subject, "Ödeme");
        ((CompoundButton) view(fragment, R.id.check_not_a_robot)).setChecked(true);
        // With the subject filled and the robot check ticked, send stays disabled until a message
        // is typed as well.
        assertFalse(send.isEnabled());
        type(fragment, R.id.edit_message, "Ödemem ne zaman yapılır?");
        assertTrue(send.isEnabled());
        send.performClick();
        // The server appends each message to its messages array, so the last entry is the one just
        // sent. fullName was not typed in this test, yet the message carries it.
        waitFor(() -> server.data().getAsJsonArray("messages").size() > 0);
        JsonArray messages = server.data().getAsJsonArray("messages");
        JsonObject message = messages.get(messages.size() - 1).getAsJsonObject();
        assertEquals("Ödeme", message.get("subject").getAsString());
        assertEquals("Ödemem ne zaman yapılır?", message.get("message").getAsString());
        assertEquals("Ali Veli", message.get("fullName").getAsString());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Confirming the success dialog closes the screen. Idling lets the pop finish before the
        // test checks that no ContactUsFragment is shown.
        confirm();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(find(activity, ContactUsFragment.class));
    }

    @Test
    public void profileEntriesOpenTheWebPagesTheirTypesNameAndContactUsWhoseFaqLinkListsTheServersQuestions() {
        signIn("sayfa");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.mNavigationTab.setSelectedItemId(R.id.tab_profile);
        // Each pair links a profile entry to the string resource holding the URL its web page must
        // load.
        int[][] pages = {{R.id.layout_what_is, R.string.str_what_url}, {R.id.layout_faq, R.string.str_faq_url},
                {R.id.layout_about_us, R.string.str_about_url}};
        for (int[] page : pages) {
            view(shown(activity, ProfileFragment.class), page[0]).performClick();
            WebView web = view(shown(activity, WebViewFragment.class), R.id.web_view);
            assertEquals(activity.getString(page[1]), shadowOf(web).getLastLoadedUrl());
            // Each page must also have JavaScript enabled.
            assertTrue(web.getSettings().getJavaScriptEnabled());
            activity.onBackPressed();
        }
        view(shown(activity, ProfileFragment.class), R.id.layout_contact_us).performClick();
        ContactUsFragment contact = shown(activity, ContactUsFragment.class);
        // The FAQ link in contact us opens a native list filled from the server, not a web page.
        view(contact, R.id.text_faq).performClick();
        FaqFragment faq = shown(activity, FaqFragment.class);
        RecyclerView list = view(faq, R.id.recycler_faq);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The adapter reaching two items does not mean the rows are laid out. The second wait lets
        // the RecyclerView bind position 1 before its views are read.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Kazancımı nasıl alırım?", ((TextView) row.findViewById(R.id.text_faq_question)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.text_faq_answer)).getText().toString().startsWith("Kazancınız en az"));
        // The loading indicator is hidden once the list has arrived.
        assertEquals(View.GONE, view(faq, R.id.indicator_loading).getVisibility());
    }
}
