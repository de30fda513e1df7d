/*
 * Builds the networking stack. The serializers feed a Gson, the Gson feeds a converter factory,
 * and that converter joins the RxJava 2 call adapter, the base URL and an OkHttpClient with
 * interceptors to make the Retrofit that creates ApiService. No method keeps state, so every call
 * returns a new object and any sharing is up to the callers.
 */
package app.di;

import api.ApiService;
import api.AuthInterceptor;
import api.ErrorInterceptor;
import api.ResponseInterceptor;

import com.prinotec.havucum.network.customeserializer.DateDeserializer;
import com.prinotec.havucum.network.customeserializer.DateSerializer;
import com.prinotec.havucum.network.customeserializer.URLDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.net.URL;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

  ApiService createApiService(Retrofit retrofit) {
    // Retrofit.create needs ApiService to be an interface. It returns a proxy that turns each
    // annotated method into an HTTP call through this Retrofit's client, converter and call
    // adapter.
    return retrofit.create(ApiService.class);
  }

  public DateDeserializer provideDateDeserializer() {
    return new DateDeserializer();
  }

  public DateSerializer provideDateSerializer() {
    return new DateSerializer();
  }

  /**
   * The system property havucum.baseUrl, when set, replaces the default URL.
   * HttpUrl.parse returns null for malformed input, and BaseUrlFactory turns that into
   * NullPointerException. Retrofit also rejects a base URL whose path lacks a trailing slash.
   */
  public HttpUrl provideBaseUrl() {
    return HttpUrl.parse(System.getProperty("havucum.baseUrl", "https://api.service.example/api/v2/"));
  }

  public Gson provideGson(DateDeserializer dateDeserializer, URLDeserializer urlDeserializer,
      DateSerializer dateSerializer) {
    // Only fields marked with Expose are read or written. Date gets two registrations, the
    // deserializer first and then the serializer. The pattern has millisecond precision and no
    // time-zone part.
    return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(URL.class, urlDeserializer)
        .registerTypeAdapter(Date.class, dateDeserializer)
        .registerTypeAdapter(Date.class, dateSerializer)
        .create();
  }

  public Converter.Factory provideConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  public HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // BODY level logs the request and response lines, the headers and the full bodies.
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    return httpLoggingInterceptor;
  }

  public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      boolean initiateDebugTools, AuthInterceptor authInterceptor,
      ErrorInterceptor errorInterceptor,
      ResponseInterceptor responseInterceptor) {

    // The connect, read and write timeouts are each 30 seconds.
    OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .addInterceptor(errorInterceptor);
    // OkHttp runs application interceptors in the order they are added. Requests pass through
    // auth, then error, then response, and responses come back through them in reverse.
    builder.addInterceptor(responseInterceptor);
    // The logging interceptor is only attached when debug tools are enabled.
    if (initiateDebugTools) {
      // Because it is added last, the logging interceptor sees the request after the other three
      // have changed it, and sees the response before they handle it.
      builder.addInterceptor(httpLoggingInterceptor);
    }
    return builder.build();
  }

  public Retrofit provideRetrofit(HttpUrl baseUrl, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory, OkHttpClient client) {
    // Retrofit.Builder.baseUrl throws NullPointerException on a null URL, which is why a null from
    // provideBaseUrl has to be caught before this point.
    return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converterFactory)
        .addCallAdapterFactory(callAdapterFactory).client(client).build();
  }

  public CallAdapter.Factory provideCallAdapterFactory() {
    // create() gives calls that run synchronously on whichever thread subscribes, so callers pick
    // the thread with subscribeOn.
    return RxJava2CallAdapterFactory.create();
  }

  public URLDeserializer provideUrlDeserializer() {
    return new URLDeserializer();
  }
}
