/*
 * Checks that the app's resources fit the code that uses them. AppTheme turns off the window
 * action bar, and the login, image crop and choice dialog layouts inflate with the view types
 * bound to their ids. The app name must also resolve.
 */
package com.prinotec.havucum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import io.togoto.imagezoomcrop.cropoverlay.CropOverlayView;
import io.togoto.imagezoomcrop.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appThemeInflatesLayoutsWithTheViewsTheCodeBinds() {
        // The test runs with a plain Application, so the theme is applied by wrapping its context.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TypedArray attributes = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.windowActionBar});
        // The default of true makes a missing attribute fail as well.
        assertTrue("the layouts bring their own toolbar", !attributes.getBoolean(0, true));
        attributes.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no parent is enough to look views up by id.
        View login = inflater.inflate(R.layout.activity_login, null);
        assertTrue(login.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(login.findViewById(R.id.edit_user_name) instanceof TextInputLayout);
        assertTrue(login.findViewById(R.id.edit_password) instanceof TextInputLayout);

        View crop = inflater.inflate(R.layout.activity_image_crop, null);
        assertTrue(crop.findViewById(R.id.ivCropImage) instanceof PhotoView);
        assertTrue(crop.findViewById(R.id.crop_overlay) instanceof CropOverlayView);

        View choice = inflater.inflate(R.layout.dialog_choice, null);
        // Visible is the state the button has straight after inflation.
        assertEquals(View.VISIBLE, choice.findViewById(R.id.button_first).getVisibility());
        assertEquals("Havucum", context.getString(R.string.app_name));
    }
}
