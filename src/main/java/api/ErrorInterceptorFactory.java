/*
 * Builds ErrorInterceptor instances for Dagger. Each get resolves a Context from the provider and
 * returns a new interceptor, keeping no instance between calls.
 */
package api;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new ErrorInterceptor on the application context on each get.
 */
public final class ErrorInterceptorFactory implements Factory<ErrorInterceptor> {
    /**
     * Resolved on every get, not when the factory is constructed.
     */
    private final Provider<Context> contextProvider;

    public ErrorInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ErrorInterceptor get() {
        return new ErrorInterceptor(contextProvider.get());
    }

    public static ErrorInterceptorFactory create(Provider<Context> contextProvider) {
        return new ErrorInterceptorFactory(contextProvider);
    }
}
