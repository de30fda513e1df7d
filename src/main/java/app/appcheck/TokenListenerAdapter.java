/*
 * Bridges App Check token-change callbacks to DefaultAppCheckProvider, forwarding each TokenResult
 * to the provider, which hands the token to its listener.
 */
package app.appcheck;

import app.result.TokenResult;
import app.tokens.TokenListener;

public final class TokenListenerAdapter implements TokenListener {

    public final DefaultAppCheckProvider provider;

    public TokenListenerAdapter(DefaultAppCheckProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onTokenChanged(TokenResult result) {
        provider.onTokenChanged(result);
    }
}
