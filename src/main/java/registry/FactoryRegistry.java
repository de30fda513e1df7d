package registry;

import java.util.ArrayList;
import java.util.List;

import app.options.ResourceEncoder;

public class FactoryRegistry {
    private final List<FactoryEntry<?>> factories = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> type, ResourceEncoder<Z> factory) {
        factories.add(new FactoryEntry<>(type, factory));
    }

    /**
     * First match in registration order wins, so a factory for a supertype registered earlier
     * shadows a later, more specific one. Returns null when nothing matches.
     */
    public synchronized <Z> ResourceEncoder<Z> find(Class<Z> type) {
        int count = factories.size();
        for (int i = 0; i < count; i++) {
            FactoryEntry entry = factories.get(i);
            if (entry.matches(type)) {
                return entry.factory;
            }
        }

        return null;
    }

    private static final class FactoryEntry<T> {

        private final Class<T> type;
        final ResourceEncoder<T> factory;

        FactoryEntry(Class<T> type, ResourceEncoder<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        boolean matches(Class<?> resourceClass) {
            return type.isAssignableFrom(resourceClass);
        }

    }

}
