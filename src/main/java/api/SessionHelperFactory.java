package api;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a new ResponseInterceptor on each get, handing it the ApiService provider unresolved.
 */
public final class SessionHelperFactory implements Factory<ResponseInterceptor> {
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;

    public SessionHelperFactory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ResponseInterceptor get() {
        return new ResponseInterceptor(contextProvider.get(), apiServiceProvider);
    }

    public static SessionHelperFactory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
        return new SessionHelperFactory(contextProvider, apiServiceProvider);
    }
}
