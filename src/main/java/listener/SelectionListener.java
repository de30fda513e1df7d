package listener;

/**
 * Told which item of a selection list was picked, and at which position.
 */
public interface SelectionListener<T> {
    void onItemSelected(T item, int position);
}
