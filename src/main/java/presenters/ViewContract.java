package presenters;

import app.ui.MvpView;

/**
 * Marker view type for PresenterContract presenters, with no methods of its own.
 */
public interface ViewContract extends MvpView {

}
