// Stand-in for App Check's token listener (com.google.firebase:firebase-appcheck-interop), which no registry here serves.
package app.tokens;

import app.result.TokenResult;

public interface TokenListener {
    void onTokenChanged(TokenResult result);
}
