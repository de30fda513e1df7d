package registry;

import java.util.ArrayList;
import java.util.List;

import app.options.d_2;

public class ClassRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> by, d_2<T> factory) {
        entries.add(new Entry<>(by, factory));
    }

    /**
     * Returns the factory of the first registered entry whose type equals or is a supertype of the
     * query, so registration order decides; null when none matches.
     */
    public synchronized <T> d_2<T> find(Class<T> by) {
        for (Entry entry : entries) {
            if (entry.matches(by)) {
                return entry.factory;
            }
        }

        return null;
    }

    private static final class Entry<T> {

        private final Class<T> type;
        final d_2<T> factory;

        Entry(Class<T> type, d_2<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        boolean matches(Class<?> type) {
            return this.type.isAssignableFrom(type);
        }

    }

}
