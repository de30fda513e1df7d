/*
 * Builds AuthInterceptor instances for Dagger. Each get resolves a Context from the provider and
 * wraps it in a new interceptor, so nothing is cached here.
 */
package api;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new AuthInterceptor on the application context on each get.
 */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
    /**
     * Resolved on every get, not when the factory is constructed.
     */
    private final Provider<Context> contextProvider;

    public AuthInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AuthInterceptor get() {
        return new AuthInterceptor(contextProvider.get());
    }

    public static AuthInterceptorFactory create(Provider<Context> contextProvider) {
        return new AuthInterceptorFactory(contextProvider);
    }
}
