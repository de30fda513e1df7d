package app.options;

import app.cache.strategy.CacheResource;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;

/**
 * An {@link Encoder} for resources.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<CacheResource<T>> {
  /**
   * Returns the encode strategy to use for these options.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
