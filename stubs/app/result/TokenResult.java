// Stand-in for App Check's token result (com.google.firebase:firebase-appcheck-interop), which no registry here serves.
package app.result;

public abstract class TokenResult {
    public abstract String getToken();
}
