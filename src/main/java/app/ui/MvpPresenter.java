package app.ui;

import android.os.Bundle;

/**
 * Lifecycle of a screen's presenter: the screen attaches itself, saves state and detaches.
 */
public interface MvpPresenter<V> {
   void attachView(V view, Bundle savedInstanceState);

   void detachView();

   void saveState(Bundle outState);
}
