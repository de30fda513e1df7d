/*
 * Application graph contract that injects the application and hands out the API service and
 * resources.
 */
package app.di.component;

import android.content.res.Resources;

import api.ApiService;

import com.prinotec.havucum.CustomApplication;

public interface AppComponent {
    void inject(CustomApplication injectable);

    ApiService getApi();

    Resources getResources();
}
