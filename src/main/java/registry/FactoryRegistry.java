package registry;

import java.util.ArrayList;
import java.util.List;

import app.options.ResourceEncoder;

public class FactoryRegistry {
    private final List<FactoryEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> type, ResourceEncoder<Z> encoder) {
        encoders.add(new FactoryEntry<>(type, encoder));
    }

    /**
     * First match in registration order wins, so an encoder for a supertype registered earlier
     * shadows a later, more specific one. Returns null when nothing matches.
     */
    public synchronized <Z> ResourceEncoder<Z> find(Class<Z> type) {
        int count = encoders.size();
        for (int i = 0; i < count; i++) {
            FactoryEntry entry = encoders.get(i);
            if (entry.matches(type)) {
                return entry.encoder;
            }
        }

        return null;
    }

    private static final class FactoryEntry<T> {

        private final Class<T> type;
        final ResourceEncoder<T> encoder;

        FactoryEntry(Class<T> type, ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean matches(Class<?> resourceClass) {
            return type.isAssignableFrom(resourceClass);
        }

    }

}
