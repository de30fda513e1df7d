/*
 * Checks that GoogleSignInCache reads the default account from the sign-in SharedPreferences file
 * in two steps: an id under the default key, then the record stored under googleSignInAccount:
 * followed by that id, abc here. Each missing or unreadable step gives null.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoogleSignInCacheTest {

    @Test
    public void readsTheLastSavedAccountOrNone() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
        GoogleSignInCache cache = GoogleSignInCache.getInstance(context);

        assertNull(cache.getDefaultAccount());

        prefs.edit().putString("defaultGoogleSignInAccount", "abc").commit();
        // An id without its record still gives no account.
        assertNull(cache.getDefaultAccount());

        // An unparsable record also gives null rather than an exception.
        prefs.edit().putString("googleSignInAccount:abc", "{broken").commit();
        assertNull(cache.getDefaultAccount());

        GoogleSignInAccount saved = GoogleSignInAccount.createDefault();
        // The stored string is what zad returns for a default account, so the account read back
        // must match it.
        prefs.edit().putString("googleSignInAccount:abc", saved.zad()).commit();
        GoogleSignInAccount read = cache.getDefaultAccount();
        assertNotNull(read);
        assertEquals(saved.getAccount(), read.getAccount());
    }
}
