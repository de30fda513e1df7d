// Stand-in for App Check's token provider (com.google.firebase:firebase-appcheck-interop), which no registry here serves.
package app.tokens;

import com.google.android.gms.tasks.Task;

import app.result.TokenResult;

public interface InternalAppCheck {
    Task<TokenResult> getToken(boolean forceRefresh);

    void addTokenListener(TokenListener listener);
}
