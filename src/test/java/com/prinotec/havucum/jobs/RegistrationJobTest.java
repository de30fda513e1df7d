/*
 * Tests that drive each registration-related screen in Robolectric against the test server. Each
 * test builds an activity, fills its fields, clicks, and then checks the screen started next, any
 * dialogs and toasts, and the member record read back through server.data(). Robolectric only
 * records a started activity, so a test takes the captured intent and builds the next screen from
 * it. Results arrive after the click, so tests wait with waitFor, or sleep and idle the main
 * looper, before asserting. signIn seeds a server member and the PreferenceStore keys the screens
 * read. Every OTP screen goes through otpScreen so it is paused after the test.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;
import com.prinotec.havucum.view.register.account_information.AccountInformationFragment;
import com.prinotec.havucum.view.register.main.RegisterActivity;
import com.prinotec.havucum.view.register.otp_validation.OtpActivity;
import com.prinotec.havucum.view.toslaCode.ToslaCodeActivity;
import com.prinotec.havucum.view.user_agreement.UserAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ui.selection.SelectionDialog;
import util.PreferenceStore;

/**
 * Registration, phone entry, OTP, agreement renewal and Tosla code, each from its screen against
 * the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobTest extends ServerTestBase {

    /** OTP screens opened by a test: paused after it, so that their countdowns stop. */
    private final List<ActivityController<OtpActivity>> otpScreens = new ArrayList<>();

    /**
     * JUnit creates a new instance for each test method, so this list holds only the screens the
     * current test opened.
     */
    @After
    public void pauseOtpScreens() {
        otpScreens.forEach(ActivityController::pause);
    }

    @Test
    public void registrationGoesFromPersonalDetailsThroughTheAgreementToOtp() {
        // The screen is built with null as the second argument, and the first step shown is
        // personal details, as the title check below confirms.
        RegisterActivity host = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.newIntent(context(), null)).setup().get();
        View details = currentStep(host).getView();
        assertEquals(context().getString(R.string.str_personel_information), host.getSupportActionBar().getTitle());
        // Names take text input, so the keyboard types into them.
        assertEquals(InputType.TYPE_CLASS_TEXT, field(details, R.id.edit_name).getInputType() & InputType.TYPE_MASK_CLASS);
        assertEquals(InputType.TYPE_CLASS_TEXT, field(details, R.id.edit_surname).getInputType() & InputType.TYPE_MASK_CLASS);
        type(details, R.id.edit_name, "Ayşe");
        type(details, R.id.edit_surname, "Yılmaz");
        field(details, R.id.edit_city).performClick();
        // The city field opens a SelectionDialog after the click, so the test polls until that
        // dialog is the latest one shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectionDialog);
        // Row positions are zero-based, so position 1 is the second city row; the assertion below
        // shows that row is Ankara.
        pick(1);
        assertEquals("Ankara", text(details, R.id.edit_city));
        field(details, R.id.edit_gender).performClick();
        // Position 1 in the gender dialog is the female row; the server later stores this choice
        // as "K", checked at the end of the test.
        pick(1);
        assertEquals(context().getString(R.string.str_female), text(details, R.id.edit_gender));
        field(details, R.id.edit_birth_date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March: the field shows 07.03.1990 and
        // the server records birthMonth 3.
        datePicker.updateDate(1990, 2, 7);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback posted by the button click, so the field
        // is filled before it is read.
        shadowOf(host.getMainLooper()).idle();
        assertEquals("07.03.1990", text(details, R.id.edit_birth_date));
        details.findViewById(R.id.button_continue).performClick();
        waitFor(() -> currentStep(host) instanceof AccountInformationFragment);

        // The account step's view is fetched afresh, because the details view belongs to the
        // fragment that was just replaced.
        View account = currentStep(host).getView();
        shadowOf(host.getMainLooper()).idle();
        assertEquals(context().getString(R.string.str_account_information), host.getSupportActionBar().getTitle());
        fillAccount(account, "ayse90", "ayse@example.com", "5321234567");
        type(account, R.id.edit_reference_code, "REF42");
        // The phone field formats the ten typed digits: 5321234567 is shown as (532) 123 45 67.
        assertEquals("(532) 123 45 67", text(account, R.id.edit_phone));
        account.findViewById(R.id.button_continue).performClick();
        // Continue ends in a started activity, which Robolectric only records; the next block
        // builds the agreement screen from the captured intent.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent agreementIntent = shadowOf(host).getNextStartedActivity();
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, agreementIntent)
                .setup().get();
        TextView contract = agreement.findViewById(R.id.text_user_agreement);
        // The contract text loads from the server after setup, so the test waits for a phrase of
        // it before tapping continue.
        waitFor(() -> contract.getText().toString().contains("Havucum paneline"));
        agreement.findViewById(R.id.button_continue).performClick();
        waitFor(() -> shadowOf(agreement).peekNextStartedActivity() != null);
        // The pause and the idle give a second start time to be recorded, so the null check two
        // lines down proves OTP is opened only once.
        sleep(300);
        shadowOf(agreement.getMainLooper()).idle();
        assertEquals(OtpActivity.class.getName(),
                shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        assertNull("OTP opens once", shadowOf(agreement).getNextStartedActivity());
        assertTrue(agreement.isFinishing());

        // The server record is found through the guid the app saved under key_guid, which also
        // shows that the session was stored.
        PreferenceStore store = new PreferenceStore(context());
        JsonObject member = member(store.get("key_guid", String.class));
        JsonObject user = member.getAsJsonObject("user");
        assertEquals("ayse90", user.get("username").getAsString());
        assertEquals("Ankara", user.get("cityValue").getAsString());
        assertEquals("K", user.get("gender").getAsString());
        assertEquals(1990, user.get("birthYear").getAsInt());
        // One-based on the server, unlike the picker: 2 in updateDate becomes 3 here.
        assertEquals(3, user.get("birthMonth").getAsInt());
        assertEquals(7, user.get("birthDay").getAsInt());
        assertEquals("REF42", member.get("referredBy").getAsString());
        assertTrue(store.get("key_token", String.class) != null);
        // User.getUser reads the profile stored on the device, so the email reached local storage
        // as well as the server.
        assertEquals("ayse@example.com", User.getUser(context()).getEmail());
    }

    @Test
    public void theServerRefusesATakenUserNameOrEmailOnItsField() {
        // Registering directly through the server makes this name and email taken before the
        // screen submits anything.
        register("mehmet", "mehmet@example.com", "5320000001");
        RegisterActivity host = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.newIntent(context(), null)).setup().get();
        // Attaches the account step straight away with an empty RegisterRequest, skipping the
        // personal details step.
        host.onChildFragmentAttached(AccountInformationFragment.newInstance(false, new RegisterRequest()));
        shadowOf(host.getMainLooper()).idle();
        View account = currentStep(host).getView();
        TextInputLayout userName = account.findViewById(R.id.edit_user_name);
        TextInputLayout email = account.findViewById(R.id.edit_email);

        // "Mehmet" differs from the registered "mehmet" only in case, and the server still refuses
        // it on the user name field.
        fillAccount(account, "Mehmet", "yeni@example.com", "5320000002");
        account.findViewById(R.id.button_continue).performClick();
        waitFor(() -> userName.getError() != null && userName.getError().length() > 0);
        assertEquals(context().getString(R.string.str_user_name_in_use), userName.getError().toString());

        // A free user name with the taken email in upper case moves the refusal to the email
        // field.
        fillAccount(account, "mehmet2", "MEHMET@example.com", "5320000002");
        account.findViewById(R.id.button_continue).performClick();
        waitFor(() -> email.getError() != null && email.getError().length() > 0);
        assertEquals(context().getString(R.string.str_email_in_use), email.getError().toString());
        // The pause gives a late start time to appear; none may, because both attempts were
        // refused.
        sleep(200);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void phoneEntryStoresTheNumberAndOtpSendsTheCodeToIt() {
        // The member is seeded with 5320000003, and the screen replaces that with the number typed
        // below.
        signIn("zeynep", "5320000003");
        PhoneEntryActivity entry = Robolectric.buildActivity(PhoneEntryActivity.class).setup().get();
        ((TextInputLayout) entry.findViewById(R.id.edit_phone)).getEditText().setText("5559876543");
        entry.findViewById(R.id.button_continue).performClick();
        // The save finishes after the click; the sleep and the idle let it complete and let the
        // next screen's start be recorded.
        sleep(200);
        shadowOf(entry.getMainLooper()).idle();

        // The stored phone number is kept in the formatted form the field displays.
        assertEquals("(555) 987 65 43", User.getUser(context()).getPhoneNumber());
        // No code has been sent yet; the server sends one only once the OTP screen opens, which
        // the final wait shows.
        assertNull("phone entry sends no code itself", server.lastOtp("5559876543"));
        Intent otpIntent = shadowOf(entry).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otpIntent.getComponent().getClassName());
        // Opened through otpScreen so that its countdown is paused after the test.
        otpScreen(otpIntent);
        waitFor(() -> server.lastOtp("5559876543") != null);
    }

    @Test
    public void theRightCodeConfirmsThePhoneAndOpensHome() {
        String guid = signIn("ahmet", "5320000004");
        OtpActivity otp = otpScreen(OtpActivity.newIntent(context()));
        // Continue is disabled while the boxes are empty; enterCode checks that it becomes enabled
        // once they are filled.
        assertFalse(otp.findViewById(R.id.button_continue).isEnabled());
        // The screen asks for a code on start; lastOtp returns null until the server has sent one
        // to this number.
        waitFor(() -> server.lastOtp("5320000004") != null);
        enterCode(otp, server.lastOtp("5320000004"));
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);

        assertEquals(DashboardActivity.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(User.getUser(context()).isPhoneNumberConfirmed());
        // Both the stored profile and the server's member record carry the confirmation.
        assertTrue(memberUser(guid).get("phoneNumberConfirmed").getAsBoolean());
    }

    @Test
    public void aWrongCodeShowsTheErrorAndConfirmsNothing() {
        String guid = signIn("elif", "5320000005");
        OtpActivity otp = otpScreen(OtpActivity.newIntent(context()));
        waitFor(() -> server.lastOtp("5320000005") != null);
        String code = server.lastOtp("5320000005");
        // Picks a six-digit code that cannot match: 999999 starts with 9, so when the real code
        // starts with 9 the test uses 100000, which starts with 1.
        enterCode(otp, code.startsWith("9") ? "100000" : "999999");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        assertEquals(context().getString(R.string.str_generic_error), shadowOf(
                (AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(User.getUser(context()).isPhoneNumberConfirmed());
        // The server record doesn't even gain the property, so a refused code writes nothing.
        assertFalse(memberUser(guid).has("phoneNumberConfirmed"));
    }

    @Test
    public void theCountdownsEndOffersANewCodeOnce() {
        signIn("can", "5320000006");
        OtpActivity otp = otpScreen(OtpActivity.newIntent(context()));
        waitFor(() -> server.lastOtp("5320000006") != null);
        ((EditText) otp.findViewById(R.id.edit_otp_1)).setText("1");
        // The code was sent again before the first countdown ended: one timer only.
        otp.showCountdown(300);
        otp.showCountdown(300);
        // The short countdown ends within the wait, and the time-up dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The sleep and the idle give a second timer time to fire; a count of exactly one
        // AlertDialog shows that only one timer ran.
        sleep(1500);
        shadowOf(otp.getMainLooper()).idle();
        AlertDialog timeUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.str_otp_time_error), shadowOf(timeUp).getMessage().toString());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());

        // Removing this number from the server's "otps" makes lastOtp null again, so the final
        // wait passes only once a new code is sent.
        server.data().getAsJsonObject("otps").remove("5320000006");
        timeUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(otp.getMainLooper()).idle();
        // Accepting the dialog clears the digit that was typed before the time ran out.
        assertEquals("", ((EditText) otp.findViewById(R.id.edit_otp_1)).getText().toString());
        waitFor(() -> server.lastOtp("5320000006") != null);
    }

    @Test
    public void renewalSignsTheNewContractOnlyWhenTickedAndReturnsOk() {
        String guid = signIn("deniz", "5320000007");
        // A version 2 contract is added to the server's shared data; the finally block removes it
        // so later tests don't see it.
        JsonObject renewed = new JsonObject();
        renewed.addProperty("version", 2);
        renewed.addProperty("userContractDetail", "<p>Yeni sözleşme metni</p>");
        server.data().getAsJsonArray("contracts").add(renewed);
        try {
            UserAgreementRenewActivity renew = Robolectric.buildActivity(UserAgreementRenewActivity.class,
                    UserAgreementRenewActivity.createIntent(context(), new CheckUserContractResponse(false, true)))
                    .setup().get();
            TextView text = renew.findViewById(R.id.text_user_agreement);
            waitFor(() -> text.getText().toString().contains("Yeni sözleşme metni"));

            // Tapping continue without ticking the box shows the terms warning and signs nothing:
            // after a pause the member's contract is still 1.
            renew.findViewById(R.id.button_continue).performClick();
            assertEquals(context().getString(R.string.str_terms_of_services_warning), shadowOf(
                    (AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            sleep(200);
            shadowOf(renew.getMainLooper()).idle();
            assertEquals(1, member(guid).get("contract").getAsInt());

            // Once the box is ticked, continue signs version 2, finishes the screen with RESULT_OK
            // and keeps the contract flag true.
            renew.findViewById(R.id.chck_agreement).performClick();
            renew.findViewById(R.id.button_continue).performClick();
            waitFor(renew::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(renew).getResultCode());
            assertEquals(2, member(guid).get("contract").getAsInt());
            assertTrue(new PreferenceStore(context()).get("KEY_HAS_CONTRACT", Boolean.class));
        } finally {
            server.data().getAsJsonArray("contracts").remove(renewed);
        }
    }

    @Test
    public void toslaCodeIsStoredAndConfirmedButAShortOneIsRefused() {
        String guid = signIn("selin", "5320000008");
        ToslaCodeActivity tosla = Robolectric.buildActivity(ToslaCodeActivity.class).setup().get();
        EditText code = ((TextInputLayout) tosla.findViewById(R.id.edit_tosla_code)).getEditText();

        // A two-character code is refused by the screen with a toast, and after a pause the
        // server's toslaCode is still JSON null.
        code.setText("AB");
        tosla.findViewById(R.id.button_continue).performClick();
        assertEquals("Lütfen geçerli bir kod giriniz.", ShadowToast.getTextOfLatestToast());
        sleep(200);
        assertTrue(member(guid).get("toslaCode").isJsonNull());

        // A six-character code is sent, confirmed by a toast, and stored on the member as typed.
        code.setText("TSL123");
        tosla.findViewById(R.id.button_continue).performClick();
        waitFor(() -> "Tosla kodunuz başarıyla gönderildi".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("TSL123", member(guid).get("toslaCode").getAsString());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static JsonObject register(String userName, String email, String phone) {
        // Builds the JSON body by concatenation with no escaping, so callers pass values without
        // quotes or backslashes; the password, name, surname, city and gender are fixed. signIn
        // reads userGuid and tokens.accessToken.token from the reply.
        return server.call("POST", "account/register", "{\"username\":\"" + userName + "\",\"email\":\"" + email
                + "\",\"password\":\"123456\",\"phonenumber\":\"" + phone
                + "\",\"name\":\"Test\",\"surname\":\"Üye\",\"city\":\"34\",\"gender\":\"E\"}", null).getAsJsonObject();
    }

    /** A registered member whose session and profile the app has stored, as after login. */
    private static String signIn(String userName, String phone) {
        // The email is derived from the user name, so each distinct user name also gets a distinct
        // email.
        JsonObject auth = register(userName, userName + "@example.com", phone);
        String guid = auth.get("userGuid").getAsString();
        PreferenceStore store = new PreferenceStore(context());
        // Writes the keys the registration test finds after a real sign-up (key_guid and
        // key_token), plus the local user profile and the contract flag.
        store.put("key_guid", guid);
        store.put("key_token", auth.getAsJsonObject("tokens").getAsJsonObject("accessToken").get("token").getAsString());
        // The local profile is the server's own user object, so the app and the server start out
        // agreeing.
        store.put("user", memberUser(guid));
        store.put("KEY_HAS_CONTRACT", true);
        return guid;
    }

    private static JsonObject member(String guid) {
        // Returns the member's record from the server data's "members" object, keyed by guid; Gson
        // gives null for an unknown guid.
        return server.data().getAsJsonObject("members").getAsJsonObject(guid);
    }

    private static JsonObject memberUser(String guid) {
        return member(guid).getAsJsonObject("user");
    }

    private OtpActivity otpScreen(Intent intent) {
        // setup() takes the screen through create, start and resume, so its countdown is running
        // by the time the controller is kept for pausing.
        ActivityController<OtpActivity> controller = Robolectric.buildActivity(OtpActivity.class, intent).setup();
        otpScreens.add(controller);
        return controller.get();
    }

    private static Fragment currentStep(RegisterActivity host) {
        // The current step is whichever fragment fills layout_content, which lets tests see the
        // registration step change.
        return host.getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    private static EditText field(View root, int id) {
        // Each field is a TextInputLayout, and the helpers work on the EditText inside it; any
        // other view type fails the cast.
        return ((TextInputLayout) root.findViewById(id)).getEditText();
    }

    private static String text(View root, int id) {
        return field(root, id).getText().toString();
    }

    private static void type(View root, int id, String text) {
        field(root, id).setText(text);
    }

    private static void fillAccount(View account, String userName, String email, String phone) {
        type(account, R.id.edit_user_name, userName);
        type(account, R.id.edit_email, email);
        // The password is fixed; tests vary only the name, the email and the phone.
        type(account, R.id.edit_password, "gizli123");
        type(account, R.id.edit_phone, phone);
    }

    /** Taps a row of the selection dialog on screen. */
    private static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelectionDialog);
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // Idling lets the list lay out its rows, so that findViewHolderForAdapterPosition returns
        // a holder instead of null.
        shadowOf(dialog.getContext().getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertFalse("the dialog closes", dialog.isShowing());
    }

    private static void enterCode(OtpActivity otp, String code) {
        int[] boxes = {R.id.edit_otp_1, R.id.edit_otp_2, R.id.edit_otp_3, R.id.edit_otp_4, R.id.edit_otp_5,
                R.id.edit_otp_6};
        // Puts one character in each of the six boxes, in order; a code shorter than six
        // characters throws.
        for (int i = 0; i < 6; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        assertTrue(otp.findViewById(R.id.button_continue).isEnabled());
        otp.findViewById(R.id.button_continue).performClick();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError that fails the test, so callers need no
            // throws clause.
            throw new AssertionError(e);
        }
    }
}
