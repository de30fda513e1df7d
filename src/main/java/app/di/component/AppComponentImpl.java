package app.di.component;

import android.content.res.Resources;

import api.ApiService;
import api.SessionHelperFactory;
import api.SessionRepositoryFactory;
import api.SessionStore;
import api.SessionStoreFactory;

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

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds every provider once in initialize and hands out their instances through the AppComponent
 * methods.
 */
public final class AppComponentImpl implements AppComponent {

    private od.a_2<CalligraphyConfig> calligraphyConfig;
    private od.a_2<ImagePipelineConfig> imagePipelineConfig;
    private od.a_2<Resources> resources;
    private od.a_2<HttpUrl> baseUrl;
    private od.a_2<DateDeserializer> dateDeserializer;
    private od.a_2<URLDeserializer> urlDeserializer;
    private od.a_2<DateSerializer> dateSerializer;
    private od.a_2<Gson> gson;
    private od.a_2<ue.f_2.a_2> gsonTypeAdapters;
    private od.a_2<ue.c_2.a_2> converterFactory;
    private od.a_2<HttpLoggingInterceptor> loggingInterceptor;
    private od.a_2<Boolean> debugFlag;
    private ContextFactory sessionModule;
    private SessionRepositoryFactory sessionRepository;
    private od.a_2<SessionStore> sessionStore;
    private od.a_2<ApiService> appStore;
    private SessionHelperFactory sessionHelper;
    private od.a_2<OkHttpClient> httpClient;
    private od.a_2<ue.t_2> retrofit;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is created after every provider it takes as an argument. For
     * example, gson follows the three serializers, httpClient follows sessionHelper, and retrofit
     * follows httpClient.
     */
    private void initialize(final Builder builder) {
        this.calligraphyConfig = fc.b_2.b(CalligraphyConfigFactory.create(builder.appModule));
        this.imagePipelineConfig = fc.b_2.b(ImagePipelineConfigFactory.create(builder.appModule));
        this.resources = fc.b_2.b(ResourcesFactory.create(builder.appModule));
        this.baseUrl = fc.b_2.b(BaseUrlFactory.create(builder.networkModule));
        this.dateDeserializer = fc.b_2.b(DateDeserializerFactory.create(builder.networkModule));
        this.urlDeserializer = fc.b_2.b(UrlDeserializerFactory.create(builder.networkModule));
        this.dateSerializer = fc.b_2.b(DateSerializerFactory.create(builder.networkModule));
        this.gson = fc.b_2.b(
                GsonFactory.create(builder.networkModule, dateDeserializer, urlDeserializer, dateSerializer));
        this.gsonTypeAdapters =
                fc.b_2.b(ConverterFactoryFactory.create(builder.networkModule, gson));
        this.converterFactory = fc.b_2.b(CallAdapterFactory.create(builder.networkModule));
        this.loggingInterceptor = fc.b_2.b(LoggingInterceptorFactory.create(builder.networkModule));
        this.debugFlag = fc.b_2.b(DebugFlagFactory.create(builder.appModule));
        // sessionModule is assigned inside this expression and then reused by sessionStore and
        // sessionHelper, so this line must stay ahead of both.
        this.sessionRepository = SessionRepositoryFactory.create(sessionModule = ContextFactory.create(builder.appModule));
        this.sessionStore =
                fc.b_2.b(SessionStoreFactory.create(sessionModule));
        // The session helper needs the API service, which is only built further down,
        // so it gets a delegate that is filled in at the end.
        final fc.a_2<ApiService> appStoreDelegate = new fc.a_2<>();
        this.sessionHelper = SessionHelperFactory.create(sessionModule, appStoreDelegate);
        this.httpClient =
                fc.b_2.b(
                        OkHttpClientFactory.create(
                                builder.networkModule,
                                loggingInterceptor,
                                debugFlag,
                                sessionRepository,
                                sessionStore,
                                sessionHelper));
        // gsonTypeAdapters, from ConverterFactoryFactory, and converterFactory, from
        // CallAdapterFactory, are passed in this order.
        this.retrofit =
                fc.b_2.b(
                        RetrofitFactory.create(
                                builder.networkModule,
                                baseUrl,
                                gsonTypeAdapters,
                                converterFactory,
                                httpClient));
        // The same provider is stored in appStore and given to the delegate, so getAppStore and
        // the session helper draw from one source.
        final od.a_2<ApiService> appStoreDelegate2;
        this.appStore =
                appStoreDelegate2 =
                        fc.b_2.b(ApiServiceFactory.create(builder.networkModule, retrofit));
        // This must stay last, since the provider passed in exists only after retrofit has been
        // created.
        appStoreDelegate.a(appStoreDelegate2);
    }

    /**
     * Only the two configs are set, and their get calls run at injection time, not during
     * initialize.
     */
    private CustomApplication injectApplication(final CustomApplication instance) {
        CustomApplicationAccessor.setCalligraphyConfig(instance, calligraphyConfig.get());
        CustomApplicationAccessor.setImagePipelineConfig(instance, imagePipelineConfig.get());
        return instance;
    }

    @Override
    public void inject(final CustomApplication application) {
        injectApplication(application);
    }

    @Override
    public ApiService getAppStore() {
        return appStore.get();
    }

    @Override
    public Resources getResources() {
        return resources.get();
    }

    /**
     * Reachable only through Builder.build, which guarantees that appModule is set.
     */
    private AppComponentImpl(final Builder builder) {
        initialize(builder);
    }

    /**
     * There is no setter for networkModule, so build always uses a new default NetworkModule.
     */
    public static final class Builder {
        private NetworkModule networkModule;
        private AppModule appModule;

        private Builder() {
        }

        public Builder setAppModule(final AppModule appModule) {
            this.appModule = fc.c_2.a(appModule);
            return this;
        }

        public AppComponent build() {
            // Fails fast, naming the module class, when setAppModule was never called.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new AppComponentImpl(this);
        }
    }
}
