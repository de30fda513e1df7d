/*
 * Supplies a DateDeserializer, the type GsonFactory takes for Date parsing. Each get asks
 * NetworkModule for a new instance and null-checks it.
 */
package app.di;

import com.prinotec.havucum.network.customeserializer.DateDeserializer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateDeserializerFactory implements Provider<DateDeserializer> {
  private final NetworkModule module;

  public DateDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DateDeserializer get() {
    return provideInstance(module);
  }

  public static DateDeserializerFactory create(NetworkModule module) {
    return new DateDeserializerFactory(module);
  }

  public static DateDeserializer provideInstance(NetworkModule module) {
    return provideDateDeserializer(module);
  }

  public static DateDeserializer provideDateDeserializer(NetworkModule instance) {
    // The module builds a new deserializer on every call, so instances are shared only if whatever
    // uses this factory caches them.
    return Preconditions.checkNotNull(
        instance.provideDateDeserializer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
