/*
 * Checks that the application Robolectric creates from the manifest is CustomApplication. It also
 * checks that start-up built the component, handed out one shared API instance, initialised Fresco
 * and obtained a OneSignal user id.
 */
package com.prinotec.havucum;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomApplicationTest {

    @Test
    public void applicationBuildsItsComponentAndStartsItsServices() {
        // No @Config application is set, so the manifest's application class is used.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CustomApplication);
        assertNotNull(CustomApplication.getAppComponent());
        assertNotNull(CustomApplication.getAppComponent().getApi());
        assertSame(CustomApplication.getAppComponent().getApi(), CustomApplication.getAppComponent().getApi());
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(OneSignal.getDeviceState().getUserId());
    }
}
