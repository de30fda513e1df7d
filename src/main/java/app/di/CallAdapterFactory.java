/*
 * Supplies Retrofit's CallAdapter.Factory, which NetworkModule builds as the RxJava 2 adapter. get
 * passes through provideInstance to the static provider method, which rejects null.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.CallAdapter;

public final class CallAdapterFactory implements Provider<CallAdapter.Factory> {
  private final NetworkModule module;

  public CallAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapterFactory create(NetworkModule module) {
    return new CallAdapterFactory(module);
  }

  public static CallAdapter.Factory provideInstance(NetworkModule module) {
    return provideCallAdapterFactory(module);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(NetworkModule instance) {
    // The module is asked again on every call and nothing here keeps the result. A null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
