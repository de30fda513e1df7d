/*
 * Supplies the base HttpUrl by asking NetworkModule on every get, with no caching, and passes the
 * result through a null check.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;

public final class BaseUrlFactory implements Provider<HttpUrl> {
  private final NetworkModule module;

  public BaseUrlFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideInstance(module);
  }

  public static BaseUrlFactory create(NetworkModule module) {
    return new BaseUrlFactory(module);
  }

  public static HttpUrl provideInstance(NetworkModule module) {
    return provideBaseUrl(module);
  }

  public static HttpUrl provideBaseUrl(NetworkModule instance) {
    // A null becomes a NullPointerException with this message, so a bad URL fails when the value
    // is supplied instead of later inside Retrofit.
    return Preconditions.checkNotNull(
        instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
