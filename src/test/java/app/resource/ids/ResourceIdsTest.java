/*
 * Checks, by reflection over the public fields of ResourceIds, that each int array holds strictly
 * ascending ids, then pins a few generated constants.
 */
package app.resource.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void styleableArraysAreAscendingAndTheirIndicesFit() throws Exception {
        for (Field field : ResourceIds.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++) {
                    // The field name labels the failure, so a broken array is named in the report.
                    assertTrue(field.getName(), ids[i - 1] < ids[i]);
                }
            }
        }
        assertEquals(62, ResourceIds.STYLEABLE_U4.length);
        assertEquals(61, ResourceIds.INDEX_c6);
        assertEquals(0x7f020001, DrawableIds.firstDrawableId);
        assertEquals(0x7f0a0002, ViewIds.firstViewId);
    }
}
