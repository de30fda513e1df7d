/*
 * Reads the default Google sign-in account cached in the private sign-in SharedPreferences file. A
 * single process-wide instance is built lazily from the application context under a static lock.
 * getDefaultAccount reads the stored default account id, then reads the JSON stored under a key
 * built from that id, and parses it. Every preference read goes through a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class GoogleSignInCache {

    private static final String PREFS_NAME = "com.google.android.gms.signin";

    private static final Lock sInstanceLock = new ReentrantLock();

    private static GoogleSignInCache instance;

    private final Lock prefsLock = new ReentrantLock();

    private final SharedPreferences prefs;

    GoogleSignInCache(Context base) {
        this.prefs = base.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static GoogleSignInCache getInstance(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        sInstanceLock.lock();

        try {
            if (instance == null) {
                // The application context is kept so the singleton does not retain a short-lived
                // caller context.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }

            return instance;
        } finally {
            sInstanceLock.unlock();
        }
    }

    private static final String buildKey(String prefix, String suffix) {
        // Joins prefix and suffix with a colon, so ("googleSignInAccount", "abc") gives
        // "googleSignInAccount:abc". The capacity counts the colon, and a null suffix is written
        // as "null".
        return (new StringBuilder(1 + prefix.length() + String.valueOf(suffix).length())).append(prefix).append(":").append(suffix).toString();
    }

    @Nullable
    public GoogleSignInAccount getDefaultAccount() {
        String accountId = this.getString("defaultGoogleSignInAccount");
        GoogleSignInAccount account = null;
        // A missing or empty id means there is no default account, so null is returned.
        if (!TextUtils.isEmpty(accountId)) {
            String accountJson = this.getString(buildKey("googleSignInAccount", accountId));
            if (accountJson != null) {
                try {
                    // Malformed JSON is swallowed and leaves the result null.
                    account = GoogleSignInAccount.zab(accountJson);
                } catch (JSONException ignored) {
                }
            }
        }

        return account;
    }

    protected final String getString(String key) {
        this.prefsLock.lock();

        String value;
        try {
            // A missing key reads as null.
            value = this.prefs.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }

        return value;
    }
}
