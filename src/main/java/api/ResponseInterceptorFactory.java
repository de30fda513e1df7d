/*
 * Builds ResponseInterceptor instances for Dagger. Each get resolves the Context immediately but
 * forwards the ApiService provider as is. Creating an interceptor therefore never requires the
 * service to exist yet.
 */
package api;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new ResponseInterceptor on each get, handing it the ApiService provider unresolved.
 */
public final class ResponseInterceptorFactory implements Factory<ResponseInterceptor> {
    private final Provider<Context> contextProvider;
    /**
     * Held and passed on as a Provider; this class never calls get on it.
     */
    private final Provider<ApiService> apiServiceProvider;

    public ResponseInterceptorFactory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ResponseInterceptor get() {
        // Only the context is resolved here; resolving the service is left to the interceptor.
        return new ResponseInterceptor(contextProvider.get(), apiServiceProvider);
    }

    public static ResponseInterceptorFactory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
        return new ResponseInterceptorFactory(contextProvider, apiServiceProvider);
    }
}
