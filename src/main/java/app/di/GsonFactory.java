package app.di;

import com.prinotec.havucum.network.customeserializer.DateDeserializer;
import com.prinotec.havucum.network.customeserializer.DateSerializer;
import com.prinotec.havucum.network.customeserializer.URLDeserializer;
import com.google.gson.Gson;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Gson used for JSON by resolving a date deserializer, a URL deserializer and a date
 * serializer, then handing all three to NetworkModule.provideGson. get forwards the stored
 * providers to provideInstance, which calls get once on each provider and passes the values to
 * provideGson for the null check. The module then registers the three adapters on a GsonBuilder
 * that reads and writes only Expose-marked fields.
 */
public final class GsonFactory implements Provider<Gson> {
  private final NetworkModule module;

  /**
   * The three providers are only stored here and are not resolved until get runs.
   */
  private final Provider<DateDeserializer> dateDeserializerProvider;

  private final Provider<URLDeserializer> urlDeserializerProvider;

  private final Provider<DateSerializer> dateSerializerProvider;

  public GsonFactory(NetworkModule module,
      Provider<DateDeserializer> dateDeserializerProvider,
      Provider<URLDeserializer> urlDeserializerProvider,
      Provider<DateSerializer> dateSerializerProvider) {
    this.module = module;
    this.dateDeserializerProvider = dateDeserializerProvider;
    this.urlDeserializerProvider = urlDeserializerProvider;
    this.dateSerializerProvider = dateSerializerProvider;
  }

  @Override
  public Gson get() {
    // Nothing is cached: each get resolves all three adapters again and builds a new Gson.
    return provideInstance(
        module,
        dateDeserializerProvider,
        urlDeserializerProvider,
        dateSerializerProvider);
  }

  public static GsonFactory create(NetworkModule module,
      Provider<DateDeserializer> dateDeserializerProvider,
      Provider<URLDeserializer> urlDeserializerProvider,
      Provider<DateSerializer> dateSerializerProvider) {
    return new GsonFactory(module, dateDeserializerProvider, urlDeserializerProvider, dateSerializerProvider);
  }

  public static Gson provideInstance(NetworkModule module,
      Provider<DateDeserializer> dateDeserializerProvider,
      Provider<URLDeserializer> urlDeserializerProvider,
      Provider<DateSerializer> dateSerializerProvider) {
    // Java evaluates arguments left to right, so the providers are called in this order: date
    // deserializer, URL deserializer, then date serializer. An exception from an earlier one means
    // the later ones never run.
    return provideGson(
        module,
        dateDeserializerProvider.get(),
        urlDeserializerProvider.get(),
        dateSerializerProvider.get());
  }

  public static Gson provideGson(NetworkModule instance, DateDeserializer dateDeserializer,
      URLDeserializer urlDeserializer, DateSerializer dateSerializer) {
    // A null from provideGson becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGson(dateDeserializer, urlDeserializer, dateSerializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
