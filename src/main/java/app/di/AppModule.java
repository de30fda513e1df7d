/*
 * Holds the CustomApplication and builds app-wide objects from it: the application Context,
 * Resources, the font configuration, the image pipeline configuration and a debug flag. No method
 * caches its result, so each call builds or fetches a new value.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;
import com.prinotec.havucum.CustomApplication;
import com.prinotec.havucum.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

public class AppModule {
  private CustomApplication application;

  public AppModule(CustomApplication application) {
    this.application = application;
  }

  CalligraphyConfig buildCalligraphyConfig() {
    // The font path is relative to the app's assets, and the fontPath attribute lets a layout
    // override the default font on a single view.
    return new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Nunito-Regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build();
  }

  Context provideContext() {
    // Returns the application context rather than the application object, so anything holding it
    // is tied to the process and not to any screen.
    return application.getApplicationContext();
  }

  ImagePipelineConfig buildImagePipelineConfig() {
    // Progressive JPEG loading renders images while they download. Downsampling and resize/rotate
    // for network images shrink decoded bitmaps toward the size of their views.
    return ImagePipelineConfig.newBuilder(provideContext())
        .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
        .setResizeAndRotateEnabledForNetwork(true)
        .setDownsampleEnabled(true)
        .build();
  }

  public Resources provideResources() {
    return application.getResources();
  }

  /**
   * @return flag for debug-only tooling; always off
   */
  public boolean isDebugBuild() {
    return false;
  }
}
