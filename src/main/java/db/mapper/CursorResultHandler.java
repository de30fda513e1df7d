/*
 * Consumer that passes each Cursor it receives to the static CursorMapper.map, together with six
 * values fixed at construction, so one mapping setup can be applied to many cursors.
 */
package db.mapper;

import android.database.Cursor;

import java.util.Map;

import function.Callback;
import androidx.core.util.Consumer;

public final class CursorResultHandler implements Consumer {

  public final Callback mapping;
  public final CursorMapper target;
  public final String[] tableNames;
  public final int[] columnIndices;
  public final Map columnNames;
  public final String[] padding;

  public CursorResultHandler(CursorMapper target, int[] columnIndices, String[] tableNames, String[] padding, Callback mapping, Map columnNames) {
    this.target = target;
    this.columnIndices = columnIndices;
    this.tableNames = tableNames;
    this.padding = padding;
    this.mapping = mapping;
    this.columnNames = columnNames;
  }

  @Override
  public final void accept(Object obj) {
    // The cast makes accept throw ClassCastException for any non-Cursor argument, while null
    // passes through to map unchanged.
    CursorMapper.map(this.target, this.columnIndices, this.tableNames, this.padding, this.mapping, this.columnNames, (Cursor) obj);
  }
}
