/*
 * Supplies the URLDeserializer from NetworkModule, with no other dependencies. The chain runs get
 * to provideInstance to provideUrlDeserializer, and the module must not return null.
 */
package app.di;

import com.prinotec.havucum.network.customeserializer.URLDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlDeserializerFactory implements Factory<URLDeserializer> {
  private final NetworkModule module;

  public UrlDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public URLDeserializer get() {
    return provideInstance(module);
  }

  /**
   * Static creation entry point, equivalent to calling the constructor with the same module.
   */
  public static UrlDeserializerFactory create(NetworkModule module) {
    return new UrlDeserializerFactory(module);
  }

  public static URLDeserializer provideInstance(NetworkModule instance) {
    return provideUrlDeserializer(instance);
  }

  public static URLDeserializer provideUrlDeserializer(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideUrlDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
