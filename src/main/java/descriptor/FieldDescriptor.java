/*
 * Describes a named field with its annotations, keyed by annotation type. Instances come from of,
 * which attaches none, or from a Builder, which copies the collected annotations into an
 * unmodifiable map at build. Equality and hashing cover both the name and that map.
 */
package descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

    private final String name;

    // Annotation type -> annotation
    private final Map<Class<?>, Object> properties;

    /**
     * Starts a builder with no properties, and building it at once gives a descriptor equal to
     * of(name), since empty maps are equal.
     */
    public static FieldDescriptor.Builder builder(String name) {
        return new FieldDescriptor.Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    /**
     * @return The name of the field
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the property object
     */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getProperty(Class<T> key) {
        // Returns null when no annotation of that type was added. The unchecked cast holds because
        // each key is its value's own annotation type.
        return (T) properties.get(key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor o = (FieldDescriptor)obj;

        // The maps compare through the annotations' own equals, so descriptors built from equal
        // annotations are equal.
        return  this.name.equals(o.name) &&
                this.properties.equals(o.properties);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();

        result = 31 * result + this.properties.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + '}';
    }

    private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * A builder for Field Descriptors
     */
    public static final class Builder {

        private final String name;

        private Map<Class<?>, Object> properties = null;

        Builder(String name) {
            this.name = name;
        }

        /**
         * Builds the Field Descriptor
         */
        public FieldDescriptor build() {
            // Copying here means later addProperty calls on the same builder leave descriptors
            // already built unchanged.
            Map<Class<?>, Object> properties = this.properties == null
                                                   ? Collections.<Class<?>, Object>emptyMap()
                                                   : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(this.properties));

            return new FieldDescriptor(this.name, properties);
        }

        /**
         * Adds a property
         */
        @SuppressWarnings("unchecked")
        public <T extends Annotation> Builder addProperty(T property) {

            // The map is created lazily, so a builder with no properties builds with the shared
            // empty map.
            if (this.properties == null) {
                this.properties = new HashMap<Class<?>, Object>();
            }

            // Put the property
            properties.put(property.annotationType(), property);

            // Adding a second annotation of the same type replaces the first, because the map is
            // keyed by annotation type.
            return this;
        }
    }
}
