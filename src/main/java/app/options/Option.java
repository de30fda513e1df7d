package app.options;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A class to allow typesafe keys.
 *
 * @param <T> A data type.
 */
public final class Option<T> {
  /**
   * One shared instance serves every type, because it ignores all its arguments and so any cast of
   * it cannot fail when it runs.
   */
  private static final CacheKeyUpdater<Object> NO_OP_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            byte[] keyBytes, Object value, MessageDigest messageDigest) {
          // Do nothing.
        }
      };
  private final String key;
  private final T defaultValue;
  private final CacheKeyUpdater<T> cacheKeyUpdater;
  /**
   * Filled lazily. Threads that race here may each encode the key, but every write holds equal
   * bytes.
   */
  private volatile byte[] keyBytes;

  private Option(
      String key,
      T defaultValue,
      CacheKeyUpdater<T> cacheKeyUpdater) {
    // The key must be non-empty, and equals and hashCode use only the key.
    this.key = Preconditions.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.cacheKeyUpdater = Preconditions.checkNotNull(cacheKeyUpdater);
  }

  /**
   * Returns an Option with the given default value and key updater.
   *
   * @param key The key identifying this Option (used for equality checks to to prevent collisions).
   * @param defaultValue The value that will be used if the Option is not set in this {@link
   *     Options}.
   * @param cacheKeyUpdater An option parameter to control how the key is updated.
   * @param <T> The type of data the Option will be used to provide.
   */
  public static <T> Option<T> disk(
      String key,
      T defaultValue,
      CacheKeyUpdater<T> cacheKeyUpdater) {
    return new Option<>(key, defaultValue, cacheKeyUpdater);
  }

  private static <T> CacheKeyUpdater<T> emptyUpdater() {
    // This unchecked cast holds only because the shared updater never reads the value.
    return (CacheKeyUpdater<T>) NO_OP_UPDATER;
  }

  private byte[] getKeyBytes() {
    // The key is encoded once with Key.CHARSET, so updaters get the same bytes on every call.
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  /**
   * Returns an Option that does not have a default value and whose updater adds nothing to the
   * digest.
   *
   * @param key The key identifying this Option (used for equality checks to to prevent collisions).
   * @param <T> The type of data the Option will be used to provide.
   */
  public static <T> Option<T> memory(String key) {
    // With a null default, Options.get returns null whenever this option is unset.
    return new Option<T>(key, null /*defaultValue*/, Option.<T>emptyUpdater());
  }

  /**
   * Returns an Option whose updater adds nothing to the digest.
   *
   * @param key The key identifying this Option (used for equality checks to to prevent collisions).
   * @param defaultValue The value that will be used if the Option is not set in this {@link
   *     Options}.
   * @param <T> The type of data the Option will be used to provide.
   */
  public static <T> Option<T> memory(String key, T defaultValue) {
    return new Option<T>(key, defaultValue, Option.<T>emptyUpdater());
  }

  /** Returns a nullable default value that will be used if no value is set. */
  public T getDefaultValue() {
    return defaultValue;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    // Two options with the same key are equal even if their defaults or updaters differ.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  public void updateDigest(T value, MessageDigest md) {
    // Options made by memory add nothing to the digest here.
    cacheKeyUpdater.update(getKeyBytes(), value, md);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * A callback that writes an option's value into the cache key digest.
   *
   * @param <T> type of value that this updater relates to.
   */
  public interface CacheKeyUpdater<T> {

    /**
     * @param keyBytes Cached result of converting the option's key to a byte array (constant
     *     in-between multiple invocations).
     * @param value The value set for the option.
     * @param messageDigest The digest that generates the cache key for this {@link Option}.
     */
    void update(
        byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
