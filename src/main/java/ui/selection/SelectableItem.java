/*
 * An entry in a selection list, shown by its name.
 */
package ui.selection;

public interface SelectableItem {
    public String getName();
}
