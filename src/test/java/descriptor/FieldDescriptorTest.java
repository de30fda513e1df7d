/*
 * Builds a FieldDescriptor named id that carries a runtime annotation. It then checks the name,
 * the lookup of that annotation by its type, and how descriptors compare for equality.
 */
package descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class FieldDescriptorTest {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        int value();
    }

    @Test
    public void namesAFieldAndCarriesItsProperties() {
        // An annotation interface can be implemented directly, so the test gets a Tag with value 7
        // without annotating any element.
        Tag tag = new Tag() {
            @Override
            public int value() {
                return 7;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Tag.class;
            }
        };
        FieldDescriptor id = FieldDescriptor.builder("id").addProperty(tag).build();

        assertEquals("id", id.getName());
        assertEquals(7, id.getProperty(Tag.class).value());
        assertEquals(FieldDescriptor.of("x"), FieldDescriptor.of("x"));
        // A descriptor with a property is expected to differ from a bare one of the same name, so
        // properties take part in equality.
        assertNotEquals(FieldDescriptor.of("id"), id);
    }
}
