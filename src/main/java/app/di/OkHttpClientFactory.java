/*
 * Builds the OkHttpClient by resolving a logging interceptor, a Boolean flag and three
 * interceptors, then handing them to NetworkModule.provideOkHttpClient. get forwards the stored
 * providers to provideInstance, which calls get on each one and passes the values to the static
 * provideOkHttpClient for the null check. The flag only decides whether the logging interceptor is
 * attached, and the other three are always added.
 */
package app.di;

import api.AuthInterceptor;
import api.ErrorInterceptor;
import api.ResponseInterceptor;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This feeds the initiateDebugTools argument. Its Boolean is unboxed in provideInstance, so a
   * null from this provider throws NullPointerException there.
   */
  private final Provider<Boolean> loggingEnabledProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> loggingEnabledProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.loggingEnabledProvider = loggingEnabledProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached, so each get builds a new OkHttpClient from a new Builder, with its own
    // connection pool and dispatcher.
    return provideInstance(
        module,
        loggingInterceptorProvider,
        loggingEnabledProvider,
        authInterceptorProvider,
        errorInterceptorProvider,
        responseInterceptorProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> loggingEnabledProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, loggingEnabledProvider, authInterceptorProvider, errorInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Boolean> loggingEnabledProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider) {
    // Every provider is resolved before the module runs, so the logging interceptor is built even
    // when the flag is false and it goes unused. Arguments are evaluated left to right, so if one
    // provider throws, the providers after it are never called.
    return provideOkHttpClient(
        module,
        loggingInterceptorProvider.get(),
        loggingEnabledProvider.get(),
        authInterceptorProvider.get(),
        errorInterceptorProvider.get(),
        responseInterceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, boolean initiateDebugTools,
      AuthInterceptor authInterceptor, ErrorInterceptor errorInterceptor,
      ResponseInterceptor responseInterceptor) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(httpLoggingInterceptor, initiateDebugTools, authInterceptor, errorInterceptor, responseInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
