/*
 * Opens DashboardActivity under Robolectric after signIn has registered a member and stored its
 * session. Each screen is reached through the bottom tab bar, the drawer, a button or
 * attachFragment, and the test checks what that screen shows. shown keeps calling find through
 * waitFor until a fragment of the type is added, not detached and has a view, so no assertion
 * reads a null view. row waits in the same way until a RecyclerView position is bound. Some tests
 * change the server's member object or the PreferenceStore between steps, so a refresh or a tab
 * switch reads the changed state.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.view.completed_surveys.TransactionListFragment;
import com.prinotec.havucum.view.dashboard.awards.AwardsFragment;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.notifications.NotificationFragment;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragment;
import com.prinotec.havucum.view.edit_profile.EditProfileInfoActivity;
import com.prinotec.havucum.view.family_member.list.FamilyMemberListFragment;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.paymentinformation.PaymentInformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;

import util.DateFormatter;
import util.PreferenceStore;

/**
 * The profile, notifications, awards, payment information and transactions screens,
 * hosted in the dashboard against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAwardsJobTest extends ServerTestBase {

    /**
     * Reads and writes preferences through the Robolectric application context. The tests use it
     * to remove, overwrite or inspect the session keys the screens use.
     */
    private final PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());

    /** Registers a member on the server and stores the session and the user as sign-in does. */
    private JsonObject signIn(String username) {
        // Every member in these tests gets the password 123456 plus the birthyear and city fields.
        // The three-argument signIn is inherited.
        return signIn(username, "123456", "\"birthyear\":1990,\"city\":\"34\"");
    }

    private static DashboardActivity dashboard() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private static <T extends Fragment> T shown(DashboardActivity activity, Class<T> type) {
        waitFor(() -> find(activity, type) != null);
        return find(activity, type);
    }

    private static <T extends Fragment> T find(DashboardActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // All three checks together pick a fragment that is attached and has its layout
            // inflated. A detached fragment, or one whose view is not created yet, is skipped and
            // the wait goes on.
            if (type.isInstance(f) && f.isAdded() && !f.isDetached() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void type(Fragment fragment, int id, String value) {
        ((TextInputLayout) fragment.getView().findViewById(id)).getEditText().setText(value);
    }

    private static View row(RecyclerView recycler, int position) {
        // A position has a view holder only after the list has been laid out and bound, so the
        // method waits for it before reading itemView.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void profileShowsTheStoredMemberAndOpensItsEntries() {
        signIn("profil");
        DashboardActivity activity = dashboard();
        activity.mNavigationTab.setSelectedItemId(R.id.tab_profile);
        ProfileFragment profile = shown(activity, ProfileFragment.class);

        // The expected name keeps its trailing space, exactly as the screen builds the text.
        assertEquals("Ali Veli ", text(profile, R.id.text_user_name));
        assertEquals("profil@x.com", text(profile, R.id.text_user_mail));
        assertFalse(text(profile, R.id.text_referance_code).isEmpty());
        assertTrue(profile.getView().findViewById(R.id.text_referance_code).getWidth() > 0);
        View avatar = profile.getView().findViewById(R.id.image_view_profile);
        // The avatar view keeps its initials and its colour in private fields named text and
        // color, which are read by reflection.
        assertEquals("AV", ReflectionHelpers.getField(avatar, "text"));
        assertEquals(ContextCompat.getColor(activity, R.color.app_color), (int) ReflectionHelpers.getField(avatar, "color"));

        profile.getView().findViewById(R.id.button_edit_profile).performClick();
        assertEquals(EditProfileInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        profile.getView().findViewById(R.id.layout_family_member).performClick();
        shown(activity, FamilyMemberListFragment.class);
        // Back from the family member list must show the profile fragment again.
        activity.onBackPressed();
        assertNotNull(shown(activity, ProfileFragment.class));
    }

    @Test
    public void profileWithoutAStoredUserLogsOutAndOpensLogin() {
        signIn("cikis");
        DashboardActivity activity = dashboard();
        // The stored user is removed after the dashboard has started. Opening the profile tab then
        // finds no user and logs out: the next activity is login and key_guid is cleared.
        store.remove("user");
        activity.mNavigationTab.setSelectedItemId(R.id.tab_profile);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(store.get("key_guid", String.class));
    }

    @Test
    public void notificationsListTheMembersNotificationsFromTheServer() {
        signIn("bildirim");
        DashboardActivity activity = dashboard();
        activity.navigationView.findViewById(R.id.drawer_notifications).performClick();
        NotificationFragment fragment = shown(activity, NotificationFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.recyler_notifications);
        // The three notifications come from the server asynchronously, so the test waits for the
        // adapter count.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        View row = row(list, 0);
        assertEquals("Yeni anket", ((TextView) row.findViewById(R.id.text_notification_title)).getText().toString());
        assertEquals("Alışveriş Alışkanlıkları anketi sizi bekliyor.",
                ((TextView) row.findViewById(R.id.text_notification)).getText().toString());
        // The row date is today's date through DateFormatter, after the literal prefix.
        assertEquals("Tarih: " + DateFormatter.format(new Date()),
                ((TextView) row.findViewById(R.id.text_notification_date)).getText().toString());
        // A hidden indicator shows that loading finished.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.indicator).getVisibility());
    }

    @Test
    public void notificationsOfAnUnknownMemberShowNoRowsAndTheError() {
        signIn("kayip");
        DashboardActivity activity = dashboard();
        // Replacing key_guid with an id that no member has makes the notifications request fail.
        // The list stays empty, and the generic error shows in a dialog.
        store.put("key_guid", "yok");
        activity.attachFragment(NotificationFragment.newInstance());
        NotificationFragment fragment = shown(activity, NotificationFragment.class);
        waitFor(() -> fragment.getView().findViewById(R.id.indicator).getVisibility() == View.GONE);

        assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.recyler_notifications)).getAdapter().getItemCount());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.str_generic_error),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void awardsRefreshFromTheProfileAndTakeThePaymentRequestsResult() {
        JsonObject member = signIn("odul");
        // A pager may mark the page visible before its view exists.
        new AwardsFragment().setUserVisibleHint(true);
        DashboardActivity activity = dashboard();
        activity.mNavigationTab.setSelectedItemId(R.id.tab_awards);
        AwardsFragment awards = shown(activity, AwardsFragment.class);
        Button getPayment = awards.getView().findViewById(R.id.button_get_paynment);
        // A fresh member shows 5 earned and a status formatted with 45. The payment button stays
        // disabled.
        assertEquals("5", text(awards, R.id.text_current_award));
        assertEquals(activity.getString(R.string.str_award_status_to_collect, 45), text(awards, R.id.text_award_status));
        assertFalse(getPayment.isEnabled());

        // Raising totalEarned on the member object and calling onRefresh directly, as a swipe
        // would, reloads the award. The spinner must be stopped afterwards, and the status and
        // button switch to the collectable state.
        member.getAsJsonObject("user").addProperty("totalEarned", 60);
        SwipeRefreshLayout swipe = awards.getView().findViewById(R.id.swipe_container);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) awards).onRefresh();
        waitFor(() -> "60".equals(text(awards, R.id.text_current_award)));
        assertFalse(swipe.isRefreshing());
        assertEquals(activity.getString(R.string.str_you_have_enough_award_to_collect), text(awards, R.id.text_award_status));
        assertTrue(getPayment.isEnabled());

        getPayment.performClick();
        PaymentInformationFragment payment = shown(activity, PaymentInformationFragment.class);
        // The name field is prefilled from the stored user.
        assertEquals("Ali", ((TextInputLayout) payment.getView().findViewById(R.id.edit_name)).getEditText().getText().toString());
        // Position 0 in the type picker shows the IBAN rule. After submit, the member's payment on
        // the server records type IBAN and the entered value.
        choosePaymentType(payment, 0);
        assertEquals(activity.getString(R.string.str_iban_rule), text(payment, R.id.text_payment_rule));
        type(payment, R.id.edit_tckn, "10000000146");
        type(payment, R.id.edit_payment_value, "TR330006100519786457841326");
        payment.getView().findViewById(R.id.button_continue).performClick();

        // Submitting returns to awards, which shows the request-received status and disables the
        // button again.
        AwardsFragment back = shown(activity, AwardsFragment.class);
        assertEquals("Ödeme talebiniz alındı.", text(back, R.id.text_award_status));
        assertFalse(((Button) back.getView().findViewById(R.id.button_get_paynment)).isEnabled());
        assertEquals("TR330006100519786457841326", member.getAsJsonObject("payment").get("paymentTypeValue").getAsString());
        assertEquals("IBAN", member.getAsJsonObject("payment").get("paymentType").getAsString());
    }

    private static void choosePaymentType(PaymentInformationFragment payment, int position) {
        ((TextInputLayout) payment.getView().findViewById(R.id.edit_payment_type)).getEditText().performClick();
        // The type picker opens as a dialog holding a RecyclerView. Scrolling first lets an
        // off-screen position such as 8 be bound, so row can find its holder.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        choices.scrollToPosition(position);
        row(choices, position).performClick();
    }

    @Test
    public void paymentFormRefusesEmptyDetailsAndADonationWithoutConsent() {
        JsonObject member = signIn("bagis");
        DashboardActivity activity = dashboard();
        activity.attachFragment(PaymentInformationFragment.newInstance());
        PaymentInformationFragment payment = shown(activity, PaymentInformationFragment.class);
        Button send = payment.getView().findViewById(R.id.button_continue);
        CheckBox consent = payment.getView().findViewById(R.id.check_privacy);

        choosePaymentType(payment, 0);
        type(payment, R.id.edit_tckn, "10000000146");
        // Send is enabled only while the name, the identity number and the payment value are all
        // filled. Clearing the name disables it again.
        assertFalse(send.isEnabled());
        type(payment, R.id.edit_payment_value, "TR330006100519786457841326");
        assertTrue(send.isEnabled());
        type(payment, R.id.edit_name, "");
        assertFalse(send.isEnabled());
        type(payment, R.id.edit_name, "Ali");

        // Position 8 is a donation. It shows the donation rule and the consent checkbox and hides
        // the value field, and send stays disabled until consent is checked.
        choosePaymentType(payment, 8);
        assertEquals(activity.getString(R.string.str_donation_rule), text(payment, R.id.text_payment_rule));
        assertEquals(View.VISIBLE, consent.getVisibility());
        assertEquals(View.GONE, payment.getView().findViewById(R.id.edit_payment_value).getVisibility());
        assertFalse(send.isEnabled());
        consent.setChecked(true);
        assertTrue(send.isEnabled());
        // Nothing was sent, so the member has no payment object.
        assertNull(member.get("payment"));
    }

    @Test
    public void transactionsListTheMembersTransactionsWithDatesAndAmounts() {
        signIn("gecmis");
        DashboardActivity activity = dashboard();
        activity.mNavigationTab.setSelectedItemId(R.id.tab_transactions);
        TransactionListFragment fragment = shown(activity, TransactionListFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.recyler_transaction);
        // A fresh member has a single transaction, the membership entry of 5.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        View row = row(list, 0);
        assertEquals("Üyelik", ((TextView) row.findViewById(R.id.text_transaction)).getText().toString());
        assertEquals(DateFormatter.format(new Date()), ((TextView) row.findViewById(R.id.text_transaction_date)).getText().toString());
        assertEquals("5 TL", ((TextView) row.findViewById(R.id.text_transaction_prize)).getText().toString());
        // Nonzero widths show that the title and date texts were laid out and not collapsed.
        assertTrue(row.findViewById(R.id.text_transaction).getWidth() > 0);
        assertTrue(row.findViewById(R.id.text_transaction_date).getWidth() > 0);
    }
}
