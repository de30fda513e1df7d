/*
 * Supplies the image pipeline configuration from AppModule, which turns on progressive JPEG
 * loading, downsampling, and resizing and rotation of network images. get reaches the module
 * through provideInstance, and the result is null-checked.
 */
package app.di;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImagePipelineConfigFactory implements Provider<ImagePipelineConfig> {
  private final AppModule module;

  public ImagePipelineConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ImagePipelineConfig get() {
    return provideInstance(module);
  }

  public static ImagePipelineConfigFactory create(AppModule module) {
    return new ImagePipelineConfigFactory(module);
  }

  public static ImagePipelineConfig provideInstance(AppModule module) {
    return provideImagePipelineConfig(module);
  }

  public static ImagePipelineConfig provideImagePipelineConfig(AppModule instance) {
    // Each call builds a new configuration, and a null would become a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.buildImagePipelineConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
