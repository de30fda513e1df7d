package app.ui;

import android.content.res.Resources;

import dialog.ProgressDialog;

/**
 * Assigns package-private BaseActivity fields from outside its subclasses; both stay null until
 * set.
 */
public final class BaseActivityFields {
   public static void setResources(BaseActivity instance, Resources object) {
      instance.resources = object;
   }

   public static void setDialog(BaseActivity instance, ProgressDialog object) {
      instance.progressDialog = object;
   }
}
