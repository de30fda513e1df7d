package api;

import android.content.Context;

import java.io.IOException;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every call through. The ApiService comes through a Provider, since the service itself is
 * built on the client this interceptor belongs to.
 */
public class ResponseInterceptor implements Interceptor {
    private final Context context;
    private final Provider<ApiService> apiService;

    public ResponseInterceptor(Context context, Provider<ApiService> apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
