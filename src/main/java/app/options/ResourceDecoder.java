package app.options;

import app.cache.strategy.CacheResource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of resource that will be returned.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns {@code true} if this decoder can decode the data.
   *
   * @param options Configuration parameters.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Decodes a resource from the given data.
   *
   * @param width The ideal width of the resource.
   * @param height The ideal height of the resource.
   * @param options Configuration parameters.
   */
  CacheResource<Z> decode(T source, int width, int height,
      Options options) throws IOException;
}
