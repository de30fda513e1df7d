/*
 * Static setters that let code outside BaseActivity assign its package-private resources and
 * progress dialog fields.
 */
package app.ui;

import android.content.res.Resources;

import dialog.ProgressDialog;

public final class BaseActivityFields {
   public static void setResources(BaseActivity instance, Resources resources) {
      instance.resources = resources;
   }

   public static void setDialog(BaseActivity instance, ProgressDialog progressDialog) {
      instance.progressDialog = progressDialog;
   }
}
