/*
 * Keeps resource decoders in groups under string keys and answers lookups for an input type and
 * output type. keys holds the order in which groups are searched, and convertersByKey holds each
 * group's entries in registration order. find and findOutputTypes walk the groups in that order,
 * and reorderKeys changes it without dropping any group. Every public method is synchronized on
 * the instance, so both collections change together.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.options.ResourceDecoder;

public class ConverterRegistry {
    /**
     * Sets the search order. A key is appended when it is first registered, or placed by
     * reorderKeys.
     */
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<ConverterEntry<?, ?>>> convertersByKey = new HashMap<>();

    /**
     * Appends a key to the order only the first time it is seen, so registering under an existing
     * key keeps that key's position.
     */
    private synchronized List<ConverterEntry<?, ?>> getOrCreateList(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<ConverterEntry<?, ?>> list = convertersByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            convertersByKey.put(key, list);
        }
        return list;
    }

    public synchronized <T, R> void register(
            String key,
            ResourceDecoder<T, R> converter,
            Class<T> dataClass,
            Class<R> resourceClass) {
        getOrCreateList(key).add(new ConverterEntry<>(dataClass, resourceClass, converter));
    }

    /**
     * Results follow key order first and registration order within a key. For example, an
     * InputStream-to-Bitmap decoder matches find(FileInputStream.class, Object.class).
     */
    public synchronized <T, R> List<ResourceDecoder<T, R>> find(
            Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> converters = new ArrayList<>();

        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = convertersByKey.get(key);
            // A key can appear in keys without a list when reorderKeys brought it in and nothing
            // was ever registered under it.
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    converters.add((ResourceDecoder<T, R>) entry.converter);
                }
            }
        }

        return converters;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> findOutputTypes(
            Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = convertersByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    // Several decoders can share an output type, and each type is listed once, at
                    // the position of its first match.
                    if (!result.contains(entry.outputType)) {
                        result.add((Class<R>) entry.outputType);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Example: with keys [a, b, c], typeOrder [c, x] gives [c, x, a, b]. Keys that typeOrder omits
     * keep their relative order after it.
     */
    public synchronized void reorderKeys(List<String> typeOrder) {
        List<String> copy = new ArrayList<String>(keys);
        keys.clear();
        keys.addAll(typeOrder);
        // Now, we should only have keys from typeOrder. Go back through copy and add any keys that
        // were originally in copy but are missing from typeOrder.
        for (String type : copy) {
            if (!typeOrder.contains(type)) {
                keys.add(type);
            }
        }
    }

    private static class ConverterEntry<T, R> {

        private final Class<T> inputType;
        final Class<R> outputType;
        final ResourceDecoder<T, R> converter;

        @SuppressWarnings("unchecked")
        public ConverterEntry(
                Class<T> inputType,
                Class<R> outputType,
                ResourceDecoder<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }

        /**
         * The requested input must be the entry's input type or a subtype of it, and the entry's
         * output must be the requested output or a subtype of it.
         */
        public boolean matches(Class<?> inputClass, Class<?> outputClass) {
            return inputType.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(outputType);
        }

    }

}
