/*
 * Drives the profile edit screen and the photo crop flow through Robolectric against a server
 * whose stored JSON the tests read back after each save. The assertions read the user JsonObject
 * returned at sign-in after saving, so they rely on it being the record that save requests update.
 * Dashboard tests go through profile and then edit, which builds the edit screen from the intent
 * its edit button started. When that screen finishes, finish hands its result back to the
 * dashboard so the profile tab refreshes. pick opens a field's selection dialog and clicks a row
 * by its adapter position.
 */
package com.prinotec.havucum.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.prinotec.havucum.R;
import com.prinotec.havucum.ServerTestBase;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragment;
import com.prinotec.havucum.view.edit_profile.EditProfileInfoActivity;
import com.prinotec.havucum.view.edit_profile.take_profile_photo.ImageCropActivity;

import io.togoto.imagezoomcrop.cropoverlay.CropOverlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.selection.SelectionDialog;

/**
 * Editing the profile and its photo from the profile tab, against the API server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest extends ServerTestBase {


    /** Registers a member on the server and stores the session and the user as sign-in does. */
    private JsonObject signIn(String username, String city) {
        // The password and the profile fields are fixed, and the city is pasted raw into the JSON,
        // so callers pass either a quoted key or the literal null, as
        // townsAreRefusedWhileNoCityIsKnown does. The birth day, month and year here, 5, 3 and
        // 1990, are what the edit screen is expected to show as 05.03.1990.
        return signIn(username, "123456", "\"gender\":\"E\",\"birthday\":5,\"birthmonth\":3,\"birthyear\":1990,\"city\":" + city).getAsJsonObject("user");
    }

    /** The profile tab of the dashboard. */
    private static ProfileFragment profile(DashboardActivity activity) {
        activity.mNavigationTab.setSelectedItemId(R.id.tab_profile);
        // Selecting the tab adds the fragment asynchronously, so waitFor polls until a
        // ProfileFragment exists and has its view created; only after that is the loop below sure
        // to find it.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileFragment && f.getView() != null));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return (ProfileFragment) f;
            }
        }
        return null;
    }

    /** The edit screen as the profile's edit button starts it. */
    private static EditProfileInfoActivity edit(DashboardActivity dashboard, ProfileFragment profile) {
        profile.getView().findViewById(R.id.button_edit_profile).performClick();
        // peek leaves the started request queued, so finish can later take that same entry with
        // getNextStartedActivityForResult and pair the screen's result with its request.
        Intent intent = shadowOf(dashboard).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EditProfileInfoActivity.class, intent).setup().get();
    }

    /** Hands the finished screen's result back to the dashboard that started it. */
    private static void finish(DashboardActivity dashboard, Activity screen) {
        // The screen must already have called finish, otherwise its result code and intent may not
        // be set yet.
        assertTrue(screen.isFinishing());
        // This dequeues the request that edit left queued and delivers the screen's result code
        // and intent to the dashboard, as onActivityResult would; call it once per edit, after the
        // screen has finished.
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        // The cast fails if the id names any view other than a TextInputLayout.
        return ((TextInputLayout) activity.findViewById(id)).getEditText().getText().toString();
    }

    private static void pick(Activity activity, int field, int position) {
        ((TextInputLayout) activity.findViewById(field)).getEditText().performClick();
        // Clicking the field opens a SelectionDialog, and the dialog is only searched once it is
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectionDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The rows bind after the dialog appears, so this waits for a holder at the position.
        // Positions are zero-based, so 1 in the city list picks the second city.
        waitFor(() -> choices.findViewHolderForAdapterPosition(position) != null);
        choices.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void editProfileShowsTheMemberPicksCityTownAndGenderAndSavesToTheProfile() {
        // The member signs in with city key "34", which the screen is expected to show as
        // İstanbul.
        JsonObject user = signIn("duzenle", "\"34\"");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ProfileFragment profile = profile(dashboard);
        EditProfileInfoActivity activity = edit(dashboard, profile);
        assertEquals("duzenle", text(activity, R.id.edit_user_name));
        assertEquals("Ali", text(activity, R.id.edit_name));
        assertEquals("duzenle@x.com", text(activity, R.id.edit_email));
        assertEquals("5321112233", text(activity, R.id.edit_phone));
        assertEquals("05.03.1990", text(activity, R.id.edit_birth_date));
        assertEquals("Erkek", text(activity, R.id.edit_gender));
        assertEquals("İstanbul", text(activity, R.id.edit_city));
        // The request takes no user name, e-mail or phone, so they are shown, not typed into.
        for (int id : new int[] {R.id.edit_user_name, R.id.edit_email, R.id.edit_phone}) {
            assertFalse(((TextInputLayout) activity.findViewById(id)).getEditText().isFocusable());
        }

        // The county is picked after the city because its choices follow the picked city; here
        // position 0 gives Çankaya.
        pick(activity, R.id.edit_city, 1);
        assertEquals("Ankara", text(activity, R.id.edit_city));
        pick(activity, R.id.edit_county, 0);
        assertEquals("Çankaya", text(activity, R.id.edit_county));
        pick(activity, R.id.edit_gender, 1);
        assertEquals("Kadın", text(activity, R.id.edit_gender));
        ((TextInputLayout) activity.findViewById(R.id.edit_name)).getEditText().setText("Ayşe");
        // Saving sends the form and finishes the screen once the reply arrives, so the test waits
        // for isFinishing before it reads the server's copy of the user.
        shadowOf(activity).clickMenuItem(R.id.action_save);
        waitFor(activity::isFinishing);

        // The server record now holds the typed name, the gender code K for the second gender
        // choice and the key of the picked town, while the birth year is unchanged from sign-in.
        assertEquals("Ayşe", user.get("name").getAsString());
        assertEquals("K", user.get("gender").getAsString());
        assertEquals("601", user.get("townKey").getAsString());
        assertEquals(1990, user.get("birthYear").getAsInt());
        // The locally stored user keeps the town's display name rather than its key.
        assertEquals("Çankaya", User.getUser(activity).getTownValue());
        finish(dashboard, activity);
        // The profile header joins the name and the surname, and it only refreshes after finish
        // delivers the edit result; trim makes the check ignore surrounding whitespace.
        assertEquals("Ayşe Veli", ((TextView) profile.getView().findViewById(R.id.text_user_name)).getText().toString().trim());

        // Saved again without picking the county, the town is sent empty and no town is kept.
        EditProfileInfoActivity again = edit(dashboard, profile);
        shadowOf(again).clickMenuItem(R.id.action_save);
        waitFor(again::isFinishing);
        assertFalse(user.has("townValue"));
        assertNull(User.getUser(again).getTownValue());
    }

    @Test
    public void aProfileWithoutABirthDateIsSaved() {
        JsonObject user = signIn("tarihsiz", "\"34\"");
        // Built with no intent, the screen still edits the signed-in member, as the name that
        // reaches the server record shows; clearing the birth date checks that a save does not
        // need one.
        EditProfileInfoActivity activity = Robolectric.buildActivity(EditProfileInfoActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.edit_birth_date)).getEditText().setText("");
        ((TextInputLayout) activity.findViewById(R.id.edit_name)).getEditText().setText("Ayşe");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        waitFor(activity::isFinishing);
        assertEquals("Ayşe", user.get("name").getAsString());
    }

    @Test
    public void townsAreRefusedWhileNoCityIsKnown() {
        // The city is JSON null here, so the member has no city.
        signIn("ilsiz", "null");
        EditProfileInfoActivity activity = Robolectric.buildActivity(EditProfileInfoActivity.class).setup().get();

        ((TextInputLayout) activity.findViewById(R.id.edit_county)).getEditText().performClick();
        // Tapping the county field gives a toast instead of a choice list, and the null latest
        // dialog shows that no dialog was opened in this test.
        assertEquals(activity.getString(R.string.str_no_city), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPickedPhotoIsCroppedToTheOverlayUploadedAndShownOnTheProfile() {
        JsonObject user = signIn("foto", "\"34\"");
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the click, so the photo flow runs with camera and
        // storage access already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ProfileFragment profile = profile(dashboard);
        EditProfileInfoActivity activity = edit(dashboard, profile);

        activity.findViewById(R.id.text_edit_profile_photo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser result carries a 600 by 400 bitmap in the data extra, the way a camera
        // thumbnail comes back; a solid colour is enough because only sizes are checked.
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", picture));

        // The edit screen answers the picked image by starting the crop screen, and its intent is
        // replayed into a real ImageCropActivity.
        Intent cropIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropIntent).setup().get();
        // The image loads asynchronously, and the overlay bounds only mean something once the
        // drawable is set.
        waitFor(() -> ((ImageView) crop.findViewById(R.id.ivCropImage)).getDrawable() != null);
        Rect frame = ((CropOverlayView) crop.findViewById(R.id.crop_overlay)).getImageBounds();
        shadowOf(crop).clickMenuItem(R.id.action_next);
        Intent cropped = shadowOf(crop).getResultIntent();
        String path = cropped.getStringExtra("camera_image_path");
        // The file named by camera_image_path must have exactly the width and height of the
        // overlay frame, not the source's 600 by 400.
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(frame.width(), saved.getWidth());
        assertEquals(frame.height(), saved.getHeight());

        // Returning the crop to the edit screen uploads the file. The wait ends when the stored
        // user's picture equals the local path, and the server record's avatarUrl then holds that
        // same path.
        shadowOf(activity).receiveResult(cropIntent, Activity.RESULT_OK, cropped);
        waitFor(() -> path.equals(User.getUser(activity).getProfilePicture()));
        assertEquals(path, user.get("avatarUrl").getAsString());
        // finish asserts that the screen is finishing, so the screen is finished here before its
        // result goes to the dashboard.
        activity.finish();
        finish(dashboard, activity);
        ImageView avatar = profile.getView().findViewById(R.id.image_view_profile);
        // The profile image is set asynchronously after the dashboard receives the result.
        waitFor(() -> avatar.getDrawable() != null);
        assertNotNull(avatar.getDrawable());
    }
}
