/*
 * Fluent sink for field values, where each add writes one value under a descriptor, returns a
 * writer for chaining and may throw IOException.
 */
package descriptor;

import java.io.IOException;

public interface FieldWriter {

    FieldWriter add(FieldDescriptor descriptor, long value) throws IOException;

    FieldWriter add(FieldDescriptor descriptor, int value) throws IOException;

    FieldWriter add(FieldDescriptor descriptor, boolean value) throws IOException;

    FieldWriter add(FieldDescriptor descriptor, Object value) throws IOException;
}
