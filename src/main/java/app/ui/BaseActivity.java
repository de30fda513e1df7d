/*
 * Base screen that sets up each activity in a fixed order: onCreate builds the injection
 * component, inflates the subclass layout when one is given, injects, then wires the toolbar,
 * views and data through the abstract hooks. It also supplies the shared MvpView behaviour: a
 * progress dialog, HTML message dialogs, toasts and keyboard hiding. Its permission flow ends in a
 * snackbar that opens the app's settings whenever a permission is denied. Methods using
 * progressDialog and resources rely on those fields being set, which BaseActivityFields allows
 * from outside the class.
 */
package app.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prinotec.havucum.CustomApplication;
import com.prinotec.havucum.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.component.ScreenInjector;
import app.di.component.ViewComponent;
import app.di.ViewModule;
import app.di.ActivityModule;
import dialog.ProgressDialog;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import util.StringUtils;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {
   ProgressDialog progressDialog;
   Resources resources;
   private ScreenInjector component;
   private Toolbar toolbar;
   private FirebaseAnalytics analytics;
   private BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
      }
   };

   /**
    * Applies home-as-up and the title to the action bar installed by initToolbar. Returns false
    * when the layout has no toolbar, which onCreateOptionsMenu uses to skip its menu. A null or
    * empty title is written as "" so no earlier title remains.
    */
   private boolean setupToolbar() {
      if (this.toolbar == null) {
         return false;
      } else {
         this.getSupportActionBar().setDisplayHomeAsUpEnabled(this.isHomeAsUpEnabled());
         this.getSupportActionBar().setDisplayShowHomeEnabled(this.isHomeAsUpEnabled());
         String toolbarTitle = this.getToolbarTitle();
         if (!StringUtils.isEmpty(toolbarTitle)) {
            this.getSupportActionBar().setTitle(toolbarTitle);
         } else {
            this.getSupportActionBar().setTitle("");
         }

         return true;
      }
   }

   private void initToolbar(View view) {
      this.toolbar = view.findViewById(R.id.toolbar);
      if (this.toolbar != null) {
         this.setSupportActionBar(this.toolbar);
         this.setupToolbar();
      }

   }

   /**
    * checkSelfPermission gives 0 for granted and -1 for denied, so the sum is 0 only when every
    * permission is granted. For example, two granted and one denied sum to -1. With no arguments
    * it returns true.
    */
   public boolean hasPermissions(String... perms) {
      int result = 0;

      for (String perm : perms) {
         result += ContextCompat.checkSelfPermission(this, perm);
      }

      return result == 0;
   }

   public ScreenInjector getComponent() {
      return this.component;
   }

   public Toolbar getToolbar() {
      return this.toolbar;
   }

   /**
    * Takes a View only so it can serve as the snackbar action's click listener. The intent opens
    * this package's system settings page as a new task, kept out of history and recents.
    */
   private void openAppSettings(View view) {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.setData(Uri.parse("package:" + this.getPackageName()));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
      this.startActivity(intent);
   }

   @Override
   public void showProgress() {
      // Does nothing when no dialog was set or it is already showing; a finishing activity does
      // not show it.
      if (this.progressDialog != null && !this.progressDialog.isShowing()) {
         this.progressDialog.setCanceledOnTouchOutside(false);
         if (!this.isFinishing()) {
            this.progressDialog.show();
         }
      }

   }

   @Override
   public void hideProgress() {
      // Dismisses while finishing too, so the dialog's window does not outlive the activity.
      if (this.progressDialog != null && this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

   }

   protected void showPermissionRationale(final String[] permissions) {
      Snackbar.make(this.findViewById(android.R.id.content), "İşlemi gerçekleştirmek için lütfen gerekli izinleri veriniz", Snackbar.LENGTH_LONG).setAction("İzinler", this::openAppSettings).show();
   }

   @Override
   public void showError(String message) {
      this.hideProgress();
      this.showMessageDialog(message);
   }

   public void requestPermissions(String... permissions) {
      // Results arrive in onRequestPermissionsResult, which does not look at the request code.
      ActivityCompat.requestPermissions(this, permissions, 1000);
   }

   public void showMessageRes(int messageResId) {
      this.showMessageDialog(this.resources.getString(messageResId));
   }

   public void showToast(String message) {
      this.hideProgress();
      Toast.makeText(this.getContext().getApplicationContext(), message, Toast.LENGTH_LONG).show();
   }

   @Override
   protected void attachBaseContext(Context newBase) {
      // Wraps the base context with ViewPump so that layout inflation in this activity goes
      // through its interceptors.
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
   }

   /**
    * The message is parsed as HTML, so tags in it format the dialog text; null shows an empty
    * message. The dialog has only an OK button, which closes it, and is not shown while the
    * activity is finishing.
    */
   private void showMessageDialog(String message) {
      this.hideKeyboard();
      this.hideProgress();
      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
      builder.setTitle(R.string.app_name);
      if (message != null) {
         builder.setMessage(Html.fromHtml(message));
      } else {
         builder.setMessage("");
      }

      builder.setPositiveButton(android.R.string.ok, null);
      if (!this.isFinishing()) {
         builder.show();
      }

   }

   @Override
   public void showAlert(String message) {
      this.hideProgress();
      this.showMessageDialog(message);
   }

   @Override
   public void showAlertRes(int messageResId) {
      this.hideProgress();
      this.showMessageDialog(this.getString(messageResId));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The component is built before super.onCreate because fragments restored there are
      // attached, and BaseFragment.onAttach injects from getComponent().
      this.component = ViewComponent.newBuilder().setActivityModule(new ActivityModule(this)).setViewModule(new ViewModule()).setAppComponent(CustomApplication.getAppComponent()).build();
      super.onCreate(savedInstanceState);
      this.analytics = FirebaseAnalytics.getInstance(this);
      View rootView = null;
      // A layout id of -1 means no layout is inflated here; then initToolbar and initViews are
      // skipped, but injection and setupData still run.
      if (this.getLayoutResId() != -1) {
         rootView = this.getLayoutInflater().inflate(this.getLayoutResId(), null);
         this.setContentView(rootView);
      }

      this.injectComponent(this.component);
      if (rootView != null) {
         this.initToolbar(rootView);
         this.initViews(rootView, savedInstanceState);
      }

      this.setupData(savedInstanceState);
   }

   protected abstract String getToolbarTitle();

   protected abstract void releaseResources();

   protected abstract void initViews(View rootView, Bundle savedInstanceState);

   protected abstract void injectComponent(ScreenInjector component);

   protected abstract void setupData(Bundle savedInstanceState);

   protected abstract void saveState(Bundle outState);

   protected abstract int getLayoutResId();

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // The menu is inflated only when a toolbar exists and getMenuResId is not 0; otherwise the
      // default handling decides.
      if (this.setupToolbar()) {
         int menuResId = this.getMenuResId();
         if (menuResId != 0) {
            this.getMenuInflater().inflate(menuResId, menu);
            return true;
         }
      }

      return super.onCreateOptionsMenu(menu);
   }

   protected int getMenuResId() {
      return 0;
   }

   protected boolean isHomeAsUpEnabled() {
      return false;
   }

   @Override
   protected void onDestroy() {
      // releaseResources runs before super.onDestroy, so subclasses clean up before the base
      // teardown.
      this.releaseResources();
      super.onDestroy();
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
      // it is caught so destruction completes.
      if (this.receiver != null) {
         try {
            this.unregisterReceiver(this.receiver);
         } catch (IllegalArgumentException e) {
         }
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow acts like back, with the keyboard hidden first. Other items return
      // false so they can be offered to fragments.
      if (item.getItemId() == android.R.id.home) {
         this.hideKeyboard();
         this.onBackPressed();
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void onPause() {
      super.onPause();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      int sum = 0;

      // Same sum rule as hasPermissions: any denied entry (-1) makes the sum non-zero and shows
      // the settings snackbar instead of calling onPermissionsGranted.
      for (int result : grantResults) {
         sum += result;
      }

      if (sum == 0) {
         this.onPermissionsGranted(permissions);
      } else {
         this.showPermissionRationale(permissions);
      }

   }

   protected void onPermissionsGranted(String[] permissions) {
   }

   @Override
   protected void onResume() {
      super.onResume();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.saveState(outState);
   }

   /**
    * Returns true only when both location permissions are held. Otherwise it starts a request and
    * returns false; the outcome comes later through onPermissionsGranted or the rationale
    * snackbar.
    */
   public boolean checkLocationPermissions() {
      String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
      if (!this.hasPermissions(permissions)) {
         this.requestPermissions(permissions);
         return false;
      } else {
         return true;
      }
   }

   @Override
   public Context getContext() {
      return this;
   }

   @Override
   public void hideKeyboard() {
      // Needs the focused view's window token; with nothing focused, nothing is done.
      View view = this.getCurrentFocus();
      if (view != null) {
         InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }
}
