package app.options;

import android.content.Context;

import app.cache.strategy.CacheResource;

import com.bumptech.glide.load.Key;

/**
 * An interface for transforming resources.
 *
 * @param <T> The type of data contained by the resource.
 */
public interface Transformation<T> extends Key {

  /**
   * Returns a resource containing a transformed version of the resource passed in.
   *
   * @param context A context.
   * @param resource The resource to be transformed.
   * @param outWidth The ideal width of the transformed resource.
   * @param outHeight The ideal height of the transformed resource.
   */
  CacheResource<T> transform(Context context,
      CacheResource<T> resource, int outWidth, int outHeight);
}
