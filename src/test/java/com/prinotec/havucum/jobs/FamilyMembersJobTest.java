/*
 * Runs the family member screens against the server, sets members up directly in its stored JSON
 * and reads that JSON back after each save. addMember posts a member and then overwrites
 * familyMemberState on the kept record, so the list can show states 0, 1 and 2 without going
 * through the SES or OTP steps. The screens are launched from the list fragment pushed into the
 * dashboard. started dequeues each launched intent and checks its target and request code, and the
 * intent then builds the real screen. That screen's result is fed back with receiveResult so the
 * list reloads. typeOtp fills the six-box code entry and dialogMessage reads the alert that is
 * showing.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.entity.enums.FamilyMemberState;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.family_member.add_edit.AddEditFamilyMemberActivity;
import com.prinotec.havucum.view.family_member.familiyotp.FamilyOtpActivity;
import com.prinotec.havucum.view.family_member.list.FamilyMemberListFragment;
import com.prinotec.havucum.view.family_member.ses.FamilySesActivity;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


/**
 * The family member list, adding and editing a member, the member's phone OTP and the
 * SES survey, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersJobTest extends ServerTestBase {


    /** Registers a member on the server and stores the session as sign-in does; returns the guid. */
    private String signIn(String username) {
        // Only a city is sent with the profile; the returned guid identifies the parent in the
        // server's members map.
        return signIn(username, "123456", "\"city\":\"34\"").get("guid").getAsString();
    }

    private static JsonArray family(String guid) {
        // This returns the server's own array, so later requests show up in it; it throws a
        // NullPointerException if the guid has no members entry.
        return server.data().getAsJsonObject("members").getAsJsonObject(guid).getAsJsonArray("family");
    }

    /** A family member as the server keeps it, in the given state (0 SES, 1 phone, 2 ready). */
    private static JsonObject addMember(String guid, String name, String phone, int state) {
        server.call("POST", "family/members/add", "{\"parentUserGuid\":\"" + guid + "\",\"name\":\"" + name
                + "\",\"surname\":\"Veli\",\"tckn\":10000000146,\"proximityId\":2,\"eMail\":\"" + name
                + "@x.com\",\"phoneNumber\":\"" + phone + "\"}", null);
        // The new member is taken as the last array entry, which assumes the server appends it;
        // the state is then written straight onto that stored object.
        JsonObject member = family(guid).get(family(guid).size() - 1).getAsJsonObject();
        member.addProperty("familyMemberState", state);
        return member;
    }

    /** The list as the profile opens it: a child fragment pushed in the dashboard; returns its view. */
    private static View openList(DashboardActivity activity) {
        FamilyMemberListFragment fragment = FamilyMemberListFragment.newInstance();
        // attachFragment shows the list inside the dashboard, and its view is created
        // asynchronously, hence the wait.
        activity.attachFragment(fragment);
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private static View row(RecyclerView recycler, int position) {
        // Rows are laid out after the adapter updates. The tests count positions in adapter order
        // and expect it to match the order in which members were added.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static EditText field(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    /** The screen the list started last, checked by its class and request code. */
    private static Intent started(Activity host, Class<?> screen, int requestCode) {
        // Each call takes the oldest unread start, so calls must follow the clicks in the same
        // order.
        ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        // The mask keeps the low 16 bits, which hold the code the caller passed when a fragment
        // started the screen, so the check compares against the plain request code.
        assertEquals(requestCode, next.requestCode & 0xffff);
        return next.intent;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This gives null unless the latest dialog is a showing AlertDialog, so waiting for a
        // non-null message waits for an alert to appear.
        return dialog instanceof AlertDialog && dialog.isShowing() ? shadowOf((AlertDialog) dialog).getMessage().toString() : null;
    }

    private static void typeOtp(FamilyOtpActivity activity, String code) {
        // Each character goes into its own box, so the code must have at least six characters; the
        // continue button is clicked after the boxes are filled.
        int[] ids = {R.id.edit_otp_1, R.id.edit_otp_2, R.id.edit_otp_3, R.id.edit_otp_4, R.id.edit_otp_5, R.id.edit_otp_6};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
        activity.findViewById(R.id.button_continue).performClick();
    }

    @Test
    public void memberListShowsTheFamilyWithStatesRefreshesAndOpensEachRowsAction() {
        String guid = signIn("liste");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View screen = openList(activity);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View empty = screen.findViewById(R.id.layout_no_member);
        // A fresh member has no family, so the empty layout appears once loading ends.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        addMember(guid, "Ayse", "5331112233", 0);
        addMember(guid, "Can", "5341112233", 1);
        addMember(guid, "Ece", "5351112233", 2);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, empty.getVisibility());

        View ses = row(list, 0);
        // The row joins the name, the surname and the proximity label; the proximityId 2 set by
        // addMember shows as Çocuk.
        assertEquals("Ayse Veli (Çocuk)", text(ses, R.id.txt_member_name));
        // State 0 shows the waiting-SES text in red, state 1 the waiting-phone text, and state 2
        // the ready text in green.
        assertEquals(activity.getString(R.string.str_waiting_ses), text(ses, R.id.txt_member_state));
        assertEquals(ContextCompat.getColor(activity, R.color.color_red),
                ((TextView) ses.findViewById(R.id.txt_member_state)).getCurrentTextColor());
        assertEquals(activity.getString(R.string.str_waiting_phone_approve), text(row(list, 1), R.id.txt_member_state));
        assertEquals(activity.getString(R.string.str_ready), text(row(list, 2), R.id.txt_member_state));
        assertEquals(ContextCompat.getColor(activity, R.color.color_green),
                ((TextView) row(list, 2).findViewById(R.id.txt_member_state)).getCurrentTextColor());

        // Each row's click opens the screen its state needs: the SES survey with 1012, the OTP
        // screen with 1011, and the edit screen with 1010 for a ready member.
        ses.performClick();
        started(activity, FamilySesActivity.class, 1012);
        row(list, 1).performClick();
        started(activity, FamilyOtpActivity.class, 1011);
        row(list, 2).performClick();
        Intent edit = started(activity, AddEditFamilyMemberActivity.class, 1010);
        // The edit intent carries the member, wrapped with Parceler, under EXT_NAME.
        assertEquals("Ece", ((FamilyMember) Parcels.unwrap(edit.getParcelableExtra("EXT_NAME"))).getName());
        // The SES area of a ready row opens the survey again.
        row(list, 2).findViewById(R.id.layout_ses).performClick();
        started(activity, FamilySesActivity.class, 1012);
    }

    @Test
    public void addingAMemberSendsItsFieldsAndEditingUpdatesItsEmail() {
        String guid = signIn("ekle");
        AddEditFamilyMemberActivity activity = Robolectric.buildActivity(AddEditFamilyMemberActivity.class).setup().get();
        field(activity, R.id.edit_name).setText("Zeynep");
        field(activity, R.id.edit_surname).setText("Veli");
        field(activity, R.id.edit_tckn).setText("10000000146");
        field(activity, R.id.edit_family_proximity).performClick();
        // The proximity dialog can show before its list exists, so the wait also checks for the
        // recycler view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        RecyclerView proximities = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // There are four proximity choices; position 1 is Çocuk, which the server keeps as
        // proximityId 2.
        assertEquals(4, proximities.getAdapter().getItemCount());
        row(proximities, 1).performClick();
        assertEquals("Çocuk", field(activity, R.id.edit_family_proximity).getText().toString());
        field(activity, R.id.edit_birth_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 4 gives May and the field shows 15.05.2010.
        picker.updateDate(2010, 4, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending main-thread work is run before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15.05.2010", field(activity, R.id.edit_birth_date).getText().toString());
        field(activity, R.id.edit_email).setText("zeynep@x.com");
        field(activity, R.id.edit_phone).setText("5361112233");

        shadowOf(activity).clickMenuItem(R.id.action_save);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result returns the saved member with the guid the server gave it and the state SES.
        FamilyMember added = Parcels.unwrap(shadowOf(activity).getResultIntent().getParcelableExtra("EXT_NAME"));
        JsonObject kept = family(guid).get(0).getAsJsonObject();
        assertEquals(kept.get("familyMemberUserGuid").getAsString(), added.getFamilyMemberUserGuid());
        assertEquals(FamilyMemberState.SES, added.getState());
        assertEquals("Zeynep", kept.get("name").getAsString());
        assertEquals("Veli", kept.get("surname").getAsString());
        assertEquals("10000000146", kept.get("tckn").getAsString());
        assertEquals(2, kept.get("proximityId").getAsInt());
        assertTrue(kept.get("birthDate").getAsString().startsWith("2010-05-15"));
        assertEquals("zeynep@x.com", kept.get("email").getAsString());
        // The phone is typed as ten digits and stored in the formatted form.
        assertEquals("(536) 111 22 33", kept.get("phoneNumber").getAsString());

        // createIntent with the returned member opens the screen for editing. Saving updates the
        // same stored object, so kept shows the new e-mail and no second member is added.
        AddEditFamilyMemberActivity editing = Robolectric.buildActivity(AddEditFamilyMemberActivity.class,
                AddEditFamilyMemberActivity.createIntent(RuntimeEnvironment.getApplication(), added)).setup().get();
        assertEquals("Zeynep", field(editing, R.id.edit_name).getText().toString());
        field(editing, R.id.edit_email).setText("zeynep@y.com");
        shadowOf(editing).clickMenuItem(R.id.action_save);
        waitFor(editing::isFinishing);
        assertEquals("zeynep@y.com", kept.get("email").getAsString());
        assertEquals(1, family(guid).size());
    }

    @Test
    public void aMemberWithoutAGuidIsSavedAsANewMemberWithAllItsFields() {
        String guid = signIn("guidsiz");
        FamilyMember member = new FamilyMember();
        member.setName("Zeynep");
        member.setSurname("Veli");
        member.setTckn("10000000146");
        member.setProximityId(2);
        member.setProximity("Çocuk");
        member.setEmail("zeynep@x.com");
        // The edit screen shows the member's birth date.
        member.setBirthDate(new GregorianCalendar(2010, 4, 15).getTime());
        // A member with no guid yet equals no other member.
        assertFalse(member.equals(new FamilyMember()));
        assertFalse(new FamilyMember().equals(member));

        // This member has no guid, so saving adds it as new, with the signed-in member's guid as
        // its parent.
        AddEditFamilyMemberActivity activity = Robolectric.buildActivity(AddEditFamilyMemberActivity.class,
                AddEditFamilyMemberActivity.createIntent(RuntimeEnvironment.getApplication(), member)).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_save);
        waitFor(activity::isFinishing);
        JsonObject kept = family(guid).get(0).getAsJsonObject();
        assertEquals("Zeynep", kept.get("name").getAsString());
        assertEquals("Veli", kept.get("surname").getAsString());
        assertEquals("10000000146", kept.get("tckn").getAsString());
        assertEquals(2, kept.get("proximityId").getAsInt());
        assertEquals(guid, kept.get("parentUserGuid").getAsString());
    }

    @Test
    public void anInvalidEmailIsRefusedOnTheForm() {
        String guid = signIn("hatali");
        AddEditFamilyMemberActivity activity = Robolectric.buildActivity(AddEditFamilyMemberActivity.class).setup().get();
        field(activity, R.id.edit_name).setText("Zeynep");
        field(activity, R.id.edit_surname).setText("Veli");
        field(activity, R.id.edit_tckn).setText("10000000146");
        field(activity, R.id.edit_family_proximity).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        // Position 0 picks the first proximity, so only the e-mail is invalid.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0).performClick();
        field(activity, R.id.edit_email).setText("zeynep@x");

        shadowOf(activity).clickMenuItem(R.id.action_save);
        // The alert is shown through the main thread, so the looper is drained before the message
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.str_enter_valid_mail), dialogMessage());
        assertFalse(activity.isFinishing());
        // Nothing reached the server.
        assertEquals(0, family(guid).size());
    }

    @Test
    public void memberOtpConfirmsThePhoneAndTheListShowsTheMemberReady() {
        String guid = signIn("onay");
        JsonObject kept = addMember(guid, "Can", "5341112233", 1);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView list = openList(dashboard).findViewById(R.id.recycler_view);
        row(list, 0).performClick();
        Intent request = started(dashboard, FamilyOtpActivity.class, 1011);

        FamilyOtpActivity activity = Robolectric.buildActivity(FamilyOtpActivity.class, request).setup().get();
        // The screen asks for a code when it starts; the test reads the sent code from the server.
        waitFor(() -> server.lastOtp("5341112233") != null);
        typeOtp(activity, server.lastOtp("5341112233"));
        waitFor(activity::isFinishing);
        // Confirming the code sets the member to state 2 on the server.
        assertEquals(2, kept.get("familyMemberState").getAsInt());

        shadowOf(dashboard).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The result makes the list reload, after which row 0 shows ready.
        waitFor(() -> dashboard.getString(R.string.str_ready).equals(text(row(list, 0), R.id.txt_member_state)));
    }

    @Test
    public void aWrongOtpIsRefusedAndTheCountdownsEndSendsANewCode() {
        String guid = signIn("yanlis");
        JsonObject kept = addMember(guid, "Can", "5341112233", 1);
        FamilyMember member = new FamilyMember();
        member.setFamilyMemberUserGuid(kept.get("familyMemberUserGuid").getAsString());
        member.setPhoneNumber("5341112233");
        FamilyOtpActivity activity = Robolectric.buildActivity(FamilyOtpActivity.class,
                FamilyOtpActivity.createIntent(RuntimeEnvironment.getApplication(), member)).setup().get();
        waitFor(() -> server.lastOtp("5341112233") != null);

        // Six zeros make a wrong code: the screen shows the generic error, stays open and leaves
        // the state unchanged.
        typeOtp(activity, "000000");
        waitFor(() -> dialogMessage() != null);
        assertEquals(activity.getString(R.string.str_generic_error), dialogMessage());
        assertFalse(activity.isFinishing());
        assertEquals(1, kept.get("familyMemberState").getAsInt());

        // The stored code is removed, so the next non-null lastOtp can only come from a new send.
        server.data().getAsJsonObject("otps").remove("5341112233");
        // Starting the timer at 0 ends the countdown at once, which brings up the time-out alert.
        activity.startTimer(0);
        waitFor(() -> activity.getString(R.string.str_otp_time_error).equals(dialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.lastOtp("5341112233") != null);
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_otp_1)).getText().toString());
        assertFalse(activity.findViewById(R.id.button_continue).isEnabled());
    }

    @Test
    public void sesSurveyLoadsFromTheServerAndItsResultIsSavedAndShownInTheList() throws Exception {
        String guid = signIn("ses");
        JsonObject kept = addMember(guid, "Ayse", "5331112233", 0);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView list = openList(dashboard).findViewById(R.id.recycler_view);
        row(list, 0).performClick();
        Intent request = started(dashboard, FamilySesActivity.class, 1012);

        FamilySesActivity activity = Robolectric.buildActivity(FamilySesActivity.class, request).setup().get();
        WebView web = activity.findViewById(R.id.web_view_survey);
        // The survey page is loaded from the server's page/ses path.
        waitFor(() -> (server.baseUrl() + "page/ses").equals(shadowOf(web).getLastLoadedUrl()));
        // The page's send link, followed as the web view would.
        String page;
        // Robolectric's WebView does not fetch pages, so the test reads the page itself and takes
        // the first href as the send link.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        // The href is resolved against the page URL, so a relative link works.
        String result = URI.create(shadowOf(web).getLastLoadedUrl()).resolve(link.group(1)).toString();
        // The web view client must take over that URL; the screen then saves the SES result and
        // finishes.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, result));
        waitFor(activity::isFinishing);
        // The server keeps the result as a JSON string.
        assertEquals("{\"ses\":\"B\"}", kept.get("ses").getAsString());

        shadowOf(dashboard).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // After the result, the member waits for phone approval, and the list opens the OTP screen
        // for it without a click.
        waitFor(() -> dashboard.getString(R.string.str_waiting_phone_approve).equals(text(row(list, 0), R.id.txt_member_state)));
        started(dashboard, FamilyOtpActivity.class, 1011);
    }
}
