/*
 * Checks that CursorResultHandler, built from a mapper and mapping data, calls mapRow once for
 * each row it is handed. Each call gets that same data plus the cursor. A Robolectric MatrixCursor
 * supplies two rows. The anonymous mapper records every argument it receives, along with the row's
 * first column.
 */
package db.mapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import function.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CursorResultHandlerTest {

    @Test
    public void handsEachRowWithItsCapturedMappingToTheMapper() {
        List<Object[]> rows = new ArrayList<>();
        CursorMapper mapper = new CursorMapper() {
            @Override
            protected void mapRow(int[] columnIndices, String[] tableNames, String[] padding, Callback mapping, Map columnNames, Cursor cursor) {
                // Column 0 is read during the call because the cursor moves on afterwards. Keeping
                // only the cursor would not show which row each call saw.
                rows.add(new Object[] {columnIndices, tableNames, padding, mapping, columnNames, cursor.getString(0)});
            }
        };
        int[] indices = {0};
        String[] tables = {"t"};
        String[] padding = {};
        Callback mapping = new Callback() { };
        Map names = Collections.singletonMap("name", 0);
        CursorResultHandler handler = new CursorResultHandler(mapper, indices, tables, padding, mapping, names);

        MatrixCursor cursor = new MatrixCursor(new String[] {"name"});
        cursor.addRow(new Object[] {"Ali"});
        cursor.addRow(new Object[] {"Ayşe"});
        // moveToNext starts before the first row, so the loop calls accept exactly once for each
        // of the two rows.
        while (cursor.moveToNext()) {
            handler.accept(cursor);
        }

        // assertSame checks that the handler passes the very Callback it was built with, not an
        // equal copy.
        assertSame(mapping, rows.get(0)[3]);
        // assertArrayEquals compares nested arrays by content, and the last element shows that
        // this call saw the second row's value.
        assertArrayEquals(new Object[] {indices, tables, padding, mapping, names, "Ayşe"}, rows.get(1));
    }
}
