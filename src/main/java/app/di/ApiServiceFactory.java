/*
 * Supplies the ApiService by taking a Retrofit from retrofitProvider and having NetworkModule
 * create the service from it. get, provideInstance and provideApiService form a chain, each
 * passing its result to the next, and the chain ends in a null check.
 */
package app.di;

import api.ApiService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is requested again on each call, so the binding of retrofitProvider decides
    // whether services share one Retrofit.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from createApiService becomes a NullPointerException with this message and never
    // reaches the caller.
    return Preconditions.checkNotNull(
        instance.createApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
