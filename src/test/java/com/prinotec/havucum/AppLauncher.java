/*
 * Launches the app's launcher activity the way the home screen would and reports where it leads.
 * The splash is built from the package's launch intent. The main looper then runs until the splash
 * either starts another activity or shows an alert dialog. If an activity was started, it is built
 * from that intent too, so the printed line names the screen a user would land on.
 */
package com.prinotec.havucum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as its launcher does, under Robolectric against the API server stand-in, and
 * prints the screen the splash opens. Not a test: run it with mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends ServerTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher).setup().get();
        // waitFor fails the run if neither happens within 10 seconds.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        // Unlike the peek above, this takes the intent off the queue.
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("Screen shown: " + splash.getClass().getSimpleName() + " with the update dialog");
            return;
        }
        Activity screen = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        System.out.println("Screen shown: " + screen.getClass().getSimpleName() + " (opened by "
                + splash.getClass().getSimpleName() + ")");
    }
}
