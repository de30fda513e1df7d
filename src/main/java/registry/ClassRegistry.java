package registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class ClassRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> by, Encoder<T> factory) {
        entries.add(new Entry<>(by, factory));
    }

    /**
     * Returns the factory of the first registered entry whose type equals or is a supertype of the
     * query, so registration order decides; null when none matches.
     */
    public synchronized <T> Encoder<T> find(Class<T> by) {
        for (Entry entry : entries) {
            if (entry.matches(by)) {
                return entry.factory;
            }
        }

        return null;
    }

    private static final class Entry<T> {

        private final Class<T> type;
        final Encoder<T> factory;

        Entry(Class<T> type, Encoder<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        boolean matches(Class<?> type) {
            return this.type.isAssignableFrom(type);
        }

    }

}
