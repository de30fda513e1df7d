/*
 * Sets up app-wide services when the process starts: onCreate builds the dependency component from
 * an AppModule over this Application, injects this instance, then starts Fresco, the Facebook SDK
 * and OneSignal, and installs Calligraphy font handling through ViewPump. The component is kept in
 * a static field so that other code can fetch it through getAppComponent.
 */
package com.prinotec.havucum;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.prinotec.havucum.helper.onesignal.NotificationOpenedHandler;
import com.onesignal.OneSignal;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import app.di.AppModule;

public class CustomApplication extends Application {

    /**
     * Null until onCreate runs, so getAppComponent returns null if it is called earlier.
     */
    private static AppComponent appComponent;

    @Inject
    CalligraphyConfig calligraphyConfig;

    @Inject
    ImagePipelineConfig imagePipelineConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentImpl.builder().setAppModule(new AppModule(this)).build();
        // Injection has to come before the init calls, because initFresco and initCalligraphy read
        // the two @Inject fields, which start out null.
        appComponent.inject(this);
        initFresco();
        initServices();
        initCalligraphy();

    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    private void initFresco() {
        Fresco.initialize(this, imagePipelineConfig);
    }


    private void initCalligraphy() {
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(calligraphyConfig)).build());
    }



    private void initServices() {
        FacebookSdk.sdkInitialize(this);
        OneSignal.C1("YOUR_ONESIGNAL_APP_ID");

        OneSignal.M0(this);

        NotificationOpenedHandler notificationOpenedHandler = new NotificationOpenedHandler();
        notificationOpenedHandler.setContext(this);
        OneSignal.F1(notificationOpenedHandler);
    }

}
