package app.ui;

import android.content.Context;

/**
 * What every screen offers its presenter: progress, messages, its context and the keyboard.
 */
public interface MvpView {
   void showProgress();

   void hideProgress();

   void showError(String message);

   void showAlert(String message);

   void showAlertRes(int messageResId);

   Context getContext();

   void hideKeyboard();
}
