/*
 * Loads the FAQ entries for a view of any type.
 */
package faq;

import app.ui.MvpPresenter;

public interface FaqPresenter<V> extends MvpPresenter<V> {
    /**
     * The result reaches the view through FaqView.
     */
    void loadFaqs();
}
