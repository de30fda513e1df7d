/*
 * Assembles the Retrofit instance from four providers: the base URL, the converter factory, the
 * call adapter factory and the OkHttpClient. get forwards the stored providers to provideInstance,
 * which resolves each one and passes the values to provideRetrofit. There NetworkModule builds the
 * Retrofit and the result is null-checked. The Retrofit is the type ApiServiceFactory uses to
 * create the service.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached: each get resolves all four dependencies again, so a new client and
    // converter stack are built unless those providers reuse their values.
    return provideInstance(
        module,
        baseUrlProvider,
        converterFactoryProvider,
        callAdapterFactoryProvider,
        clientProvider);
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, baseUrlProvider, converterFactoryProvider, callAdapterFactoryProvider, clientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    // Arguments are resolved left to right: URL, converter factory, call adapter factory, then
    // client. If one throws, the rest are skipped and no Retrofit is built.
    return provideRetrofit(
        module,
        baseUrlProvider.get(),
        converterFactoryProvider.get(),
        callAdapterFactoryProvider.get(),
        clientProvider.get());
  }

  public static Retrofit provideRetrofit(NetworkModule instance, HttpUrl baseUrl,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
      OkHttpClient client) {
    // A null from provideRetrofit becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(baseUrl, converterFactory, callAdapterFactory, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
