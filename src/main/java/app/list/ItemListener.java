package app.list;

/**
 * Told when a list row is tapped, with the row's item and position.
 */
public interface ItemListener<T> {
    void loadSurvey(T item, int position);
}
