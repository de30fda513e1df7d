package db.mapper;

import android.database.Cursor;

import java.util.Map;

import function.Callback;

/**
 * Maps cursor rows with the mapping captured for a query.
 */
public abstract class CursorMapper {

  /**
   * Hands the cursor's current row, with the captured mapping, to the target mapper.
   */
  static void map(CursorMapper target, int[] columnIndices, String[] tableNames, String[] padding, Callback mapping, Map columnNames, Cursor cursor) {
    target.mapRow(columnIndices, tableNames, padding, mapping, columnNames, cursor);
  }

  protected abstract void mapRow(int[] columnIndices, String[] tableNames, String[] padding, Callback mapping, Map columnNames, Cursor cursor);
}
