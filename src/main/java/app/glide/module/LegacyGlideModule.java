package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Module hooks for configuring Glide's options and registering components with its {@link Registry}.
 */
@Deprecated
public interface LegacyGlideModule {
  /**
   * Options are set on the builder; components are added to the registry passed along with the
   * built Glide.
   */
  void applyOptions(Context context, GlideBuilder builder);

  void registerComponents(Context context, Glide glide, Registry registry);
}
