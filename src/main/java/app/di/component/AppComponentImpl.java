/*
 * Builds the application's object graph in Dagger's provider style. Builder takes a required
 * AppModule and always creates its own NetworkModule, and the private constructor hands both to
 * initialize. initialize turns each module method into a provider, and most are wrapped in
 * DoubleCheck so the value is built on the first get and then reused for the component's lifetime.
 * Data flows from the base URL and the Gson converters into Retrofit, and from Retrofit into
 * ApiService, while the interceptors feed the OkHttpClient that Retrofit uses. inject, getApi and
 * getResources only read from these providers, so nothing is built until it is first requested.
 */
package app.di.component;

import android.content.res.Resources;

import api.ApiService;
import api.ErrorInterceptor;
import api.ResponseInterceptorFactory;
import api.AuthInterceptorFactory;
import api.ErrorInterceptorFactory;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.prinotec.havucum.CustomApplication;
import com.prinotec.havucum.CustomApplicationAccessor;
import com.prinotec.havucum.network.customeserializer.DateDeserializer;
import com.prinotec.havucum.network.customeserializer.DateSerializer;
import com.prinotec.havucum.network.customeserializer.URLDeserializer;
import com.google.gson.Gson;

import app.di.ApiServiceFactory;
import app.di.AppModule;
import app.di.BaseUrlFactory;
import app.di.CalligraphyConfigFactory;
import app.di.CallAdapterFactory;
import app.di.ContextFactory;
import app.di.ConverterFactoryFactory;
import app.di.DateDeserializerFactory;
import app.di.DateSerializerFactory;
import app.di.DebugFlagFactory;
import app.di.GsonFactory;
import app.di.ImagePipelineConfigFactory;
import app.di.LoggingInterceptorFactory;
import app.di.NetworkModule;
import app.di.OkHttpClientFactory;
import app.di.ResourcesFactory;
import app.di.RetrofitFactory;
import app.di.UrlDeserializerFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {

    /**
     * Every field is assigned exactly once, inside initialize, and is never replaced afterwards.
     */
    private Provider<CalligraphyConfig> calligraphyConfig;
    private Provider<ImagePipelineConfig> imagePipelineConfig;
    private Provider<Resources> resources;
    private Provider<HttpUrl> baseUrl;
    private Provider<DateDeserializer> dateDeserializer;
    private Provider<URLDeserializer> urlDeserializer;
    private Provider<DateSerializer> dateSerializer;
    private Provider<Gson> gson;
    private Provider<Converter.Factory> converterFactory;
    private Provider<CallAdapter.Factory> callAdapterFactory;
    private Provider<HttpLoggingInterceptor> loggingInterceptor;
    private Provider<Boolean> debugFlag;
    /**
     * context, authInterceptor and responseInterceptor hold bare factories without DoubleCheck, so
     * this component caches no instance of them. context is the single input shared by the auth,
     * error and response interceptor factories.
     */
    private ContextFactory context;
    private AuthInterceptorFactory authInterceptor;
    private Provider<ErrorInterceptor> errorInterceptor;
    /**
     * Stays null until the last steps of initialize, and until then the delegate inside
     * responseInterceptor has no target.
     */
    private Provider<ApiService> apiService;
    private ResponseInterceptorFactory responseInterceptor;
    private Provider<OkHttpClient> httpClient;
    private Provider<Retrofit> retrofit;

    /**
     * The only way to get a Builder, because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is created after every provider it takes as an argument. For
     * example, gson follows the three serializers, httpClient follows responseInterceptor, and retrofit
     * follows httpClient.
     */
    private void initialize(final Builder builder) {
        // CalligraphyConfig, ImagePipelineConfig, Resources and the debug flag come from
        // AppModule, and everything on the network path comes from NetworkModule.
        this.calligraphyConfig = DoubleCheck.provider(CalligraphyConfigFactory.create(builder.appModule));
        this.imagePipelineConfig = DoubleCheck.provider(ImagePipelineConfigFactory.create(builder.appModule));
        this.resources = DoubleCheck.provider(ResourcesFactory.create(builder.appModule));
        this.baseUrl = DoubleCheck.provider(BaseUrlFactory.create(builder.networkModule));
        this.dateDeserializer = DoubleCheck.provider(DateDeserializerFactory.create(builder.networkModule));
        this.urlDeserializer = DoubleCheck.provider(UrlDeserializerFactory.create(builder.networkModule));
        this.dateSerializer = DoubleCheck.provider(DateSerializerFactory.create(builder.networkModule));
        // GsonFactory receives the serializer providers themselves rather than values, and because
        // gson is wrapped in DoubleCheck its factory runs at most once per component.
        this.gson = DoubleCheck.provider(
                GsonFactory.create(builder.networkModule, dateDeserializer, urlDeserializer, dateSerializer));
        this.converterFactory =
                DoubleCheck.provider(ConverterFactoryFactory.create(builder.networkModule, gson));
        this.callAdapterFactory = DoubleCheck.provider(CallAdapterFactory.create(builder.networkModule));
        this.loggingInterceptor = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        this.debugFlag = DoubleCheck.provider(DebugFlagFactory.create(builder.appModule));
        // context is assigned inside this expression and then reused by errorInterceptor and
        // responseInterceptor, so this line must stay ahead of both.
        this.authInterceptor = AuthInterceptorFactory.create(context = ContextFactory.create(builder.appModule));
        this.errorInterceptor =
                DoubleCheck.provider(ErrorInterceptorFactory.create(context));
        // The response interceptor needs the API service, which is only built further down,
        // so it gets a delegate that is filled in at the end.
        final DelegateFactory<ApiService> apiServiceDelegate = new DelegateFactory<>();
        this.responseInterceptor = ResponseInterceptorFactory.create(context, apiServiceDelegate);
        // Takes five inputs besides the module: the logging interceptor, the debug flag, and the
        // auth, error and response interceptors. The response interceptor reaches ApiService only
        // through the delegate that is filled in at the end of this method.
        this.httpClient =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(
                                builder.networkModule,
                                loggingInterceptor,
                                debugFlag,
                                authInterceptor,
                                errorInterceptor,
                                responseInterceptor));
        // converterFactory, from ConverterFactoryFactory, and callAdapterFactory, from
        // CallAdapterFactory, are passed in this order.
        this.retrofit =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                builder.networkModule,
                                baseUrl,
                                converterFactory,
                                callAdapterFactory,
                                httpClient));
        // The same provider is stored in apiService and given to the delegate, so getApi and
        // the response interceptor draw from one source.
        this.apiService =
                DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule, retrofit));
        // Must remain the final step. Before it runs, the delegate has no target and Dagger's
        // DelegateFactory throws on get, and a second setDelegate call on the same delegate is
        // rejected.
        DelegateFactory.setDelegate(apiServiceDelegate, apiService);
    }

    /**
     * Both get calls return the DoubleCheck-cached instance, so injecting the same or another
     * application again hands out the same two config objects.
     */
    private CustomApplication injectApplication(final CustomApplication instance) {
        CustomApplicationAccessor.setCalligraphyConfig(instance, calligraphyConfig.get());
        CustomApplicationAccessor.setImagePipelineConfig(instance, imagePipelineConfig.get());
        return instance;
    }

    @Override
    public void inject(final CustomApplication application) {
        // The return value of injectApplication is dropped because the instance is changed in
        // place.
        injectApplication(application);
    }

    @Override
    public ApiService getApi() {
        // The first call builds the whole chain from the base URL and Gson through OkHttpClient
        // and Retrofit to ApiService. Later calls return that same cached service.
        return apiService.get();
    }

    @Override
    public Resources getResources() {
        // Created from AppModule on the first call and cached after that.
        return resources.get();
    }

    /**
     * Reachable only through Builder.build, which guarantees appModule and networkModule are both
     * non-null before initialize reads them.
     */
    private AppComponentImpl(final Builder builder) {
        initialize(builder);
    }

    /**
     * Exposes no setter for networkModule, so within this code build always supplies a fresh
     * NetworkModule.
     */
    public static final class Builder {
        private NetworkModule networkModule;
        private AppModule appModule;

        private Builder() {
        }

        public Builder setAppModule(final AppModule appModule) {
            // checkNotNull throws NullPointerException on null, so a module that has been set can
            // never be cleared back to null.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Each call creates a separate component with its own providers, so values cached by one
         * component are not shared with another built from the same Builder.
         */
        public AppComponent build() {
            // The failure message is AppModule's canonical class name followed by " must be set".
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // The default is assigned to the Builder itself, so a later build call reuses this
            // NetworkModule instance.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new AppComponentImpl(this);
        }
    }
}
