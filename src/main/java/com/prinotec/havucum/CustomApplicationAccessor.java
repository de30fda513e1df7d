/*
 * Assigns the two injected fields of a CustomApplication from outside that class; this works only
 * because the fields are package-private and this class sits in the same package.
 */
package com.prinotec.havucum;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

public final class CustomApplicationAccessor {
    public CustomApplicationAccessor() {
    }

    public static void setCalligraphyConfig(CustomApplication instance, CalligraphyConfig calligraphyConfig) {
        instance.calligraphyConfig = calligraphyConfig;
    }

    public static void setImagePipelineConfig(CustomApplication instance, ImagePipelineConfig imagePipelineConfig) {
        instance.imagePipelineConfig = imagePipelineConfig;
    }

}
