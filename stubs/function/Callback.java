// Stand-in for the callback type of the unidentified persistence library CursorResultHandler comes from.
package function;

/**
 * The row mapping a query captures; CursorMapper receives it with each row.
 */
public interface Callback {
}
