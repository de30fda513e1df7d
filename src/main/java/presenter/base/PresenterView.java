/*
 * Adds no members to MvpPresenter; DefaultProviderFactory binds DefaultPresenter under this type.
 */
package presenter.base;

import app.ui.MvpPresenter;

public interface PresenterView<V> extends MvpPresenter<V> { }
