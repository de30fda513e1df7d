/*
 * Keeps the BaseActivity passed at construction and builds a new ProgressDialog bound to it on
 * every call.
 */
package app.di;

import dialog.ProgressDialog;
import app.ui.BaseActivity;

public class ActivityModule {
  private BaseActivity activity;

  public ActivityModule(BaseActivity activity) {
    this.activity = activity;
  }

  ProgressDialog createProgressDialog() {
    return new ProgressDialog(activity);
  }
}
