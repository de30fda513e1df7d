/*
 * Base module whose registerComponents hook is empty; subclasses override it to add components.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseGlideModule {
  public void registerComponents(Context context, Glide glide,
      Registry registry) {
  }
}
