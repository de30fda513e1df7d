/*
 * Checks that Gson fills StringHolder's value from a JSON value key, and that a new holder starts
 * with a null value.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class StringHolderTest {

    @Test
    public void holdsTheValueReadFromJson() {
        assertEquals("x", new Gson().fromJson("{\"value\":\"x\"}", StringHolder.class).getValue());
        assertNull(new StringHolder().getValue());
    }
}
