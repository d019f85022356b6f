/*
 * Uses reflection to check R's constants: within each nested class of R, every value has the same
 * upper 16 bits and no value repeats. Those upper bits must differ from one class to the next and
 * must have 0x7f as their top byte.
 */
package com.renrania.books103097;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageTypeEntry() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field sets the expected upper half, and every field in the class must
            // match it.
            int typeByte = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), typeByte, id >>> 16);
                assertTrue(field.getName(), ids.add(id));
            }
            assertEquals(0x7f, typeByte >>> 8);
        }
        // Exactly eight nested classes must exist, each with a distinct upper half.
        assertEquals(8, types.size());
    }
}
