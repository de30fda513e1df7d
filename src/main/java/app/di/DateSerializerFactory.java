/*
 * Supplies a DateSerializer, the type GsonFactory takes for writing Date values. Each get asks
 * NetworkModule for a new instance and null-checks it.
 */
package app.di;

import com.prinotec.havucum.network.customeserializer.DateSerializer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateSerializerFactory implements Provider<DateSerializer> {
  private final NetworkModule module;

  public DateSerializerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DateSerializer get() {
    return provideInstance(module);
  }

  public static DateSerializerFactory create(NetworkModule module) {
    return new DateSerializerFactory(module);
  }

  public static DateSerializer provideInstance(NetworkModule module) {
    return provideDateSerializer(module);
  }

  public static DateSerializer provideDateSerializer(NetworkModule instance) {
    // The module builds a new serializer on every call. A null would become a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideDateSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
