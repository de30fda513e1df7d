package app.di;

import dialog.ProgressDialog;
import app.ui.BaseActivity;

public class ServiceModule {
  private BaseActivity activity;

  public ServiceModule(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Every call builds a new dialog, tied to the activity passed to the constructor.
   */
  ProgressDialog createService() {
    return new ProgressDialog(activity);
  }
}
