package presenters;

import app.ui.MvpPresenter;

/**
 * Marker presenter contract for a ViewContract view. It adds no methods.
 */
public interface PresenterContract<V extends ViewContract> extends MvpPresenter <V> {
}
