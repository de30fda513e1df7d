/*
 * Supplies Retrofit's Converter.Factory by taking a Gson from gsonProvider and having
 * NetworkModule wrap it in a Gson converter. Calls run through get, provideInstance and
 * provideConverterFactory, and the last of these null-checks the module's result.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Converter;

public final class ConverterFactoryFactory implements Provider<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public ConverterFactoryFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, gsonProvider);
  }

  public static ConverterFactoryFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
    return new ConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideInstance(NetworkModule module, Provider<Gson> gsonProvider) {
    // The Gson is requested on each call, so JSON rules such as the Expose filter and the date
    // adapters come from whatever gsonProvider returns.
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static Converter.Factory provideConverterFactory(NetworkModule instance, Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
