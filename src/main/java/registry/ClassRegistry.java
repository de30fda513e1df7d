package registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class ClassRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> dataClass, Encoder<T> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    /**
     * Returns the encoder of the first registered entry whose type equals or is a supertype of the
     * query, so registration order decides; null when none matches.
     */
    public synchronized <T> Encoder<T> find(Class<T> dataClass) {
        for (Entry entry : entries) {
            if (entry.matches(dataClass)) {
                return entry.encoder;
            }
        }

        return null;
    }

    private static final class Entry<T> {

        private final Class<T> type;
        final Encoder<T> encoder;

        Entry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean matches(Class<?> type) {
            return this.type.isAssignableFrom(type);
        }

    }

}
