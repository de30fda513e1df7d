/*
 * Stores values for Option keys and acts as a cache key. get returns the stored value or, if
 * absent, the option's default; updateDiskCacheKey passes each stored pair to its option's
 * updater. Equality and hash come from the map, so instances holding equal pairs match.
 */
package app.options;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A key object that contains {@link Option}s and their associated values.
 *
 */
public final class Options implements Key {
  private final androidx.collection.ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  private static <T> void updateEntry(Option<T> option, Object value,
      MessageDigest md) {
    option.updateDigest((T) value, md);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest md) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateEntry(option, value, md);
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // containsKey is tested instead of null, so a null stored through set is returned rather than
    // the default.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(Options other) {
    // Entries from other replace any entry here with an equal option key.
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  public <T> Options set(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
