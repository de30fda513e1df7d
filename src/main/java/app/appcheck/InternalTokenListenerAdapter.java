/*
 * Implements InternalTokenListener around an AuthTokenProvider held in a public field, and
 * declares no methods of its own.
 */
package app.appcheck;

import app.auth.InternalTokenListener;

public final class InternalTokenListenerAdapter implements InternalTokenListener {
    public final AuthTokenProvider delegate;

    public InternalTokenListenerAdapter(AuthTokenProvider delegate) {
        this.delegate = delegate;
    }
}
