/*
 * Base fragment that relies on its host activity for most screen work. onAttach stores the host as
 * listener and as BaseActivity, then injects from that activity's component. The MvpView methods
 * forward progress, alerts, toasts and keyboard hiding to the host and do nothing when it is not a
 * BaseActivity. The view is inflated and bound once and kept when the view is recreated, while
 * initData runs on every onCreateView. Toolbar and title are applied again to the shared activity
 * action bar each time the fragment becomes visible.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.prinotec.havucum.R;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;

import app.di.component.ScreenInjector;
import util.StringUtils;

public abstract class BaseFragment extends Fragment implements MvpView, FragmentListener {
   FragmentListener listener = null;
   BaseActivity activity;
   private View rootView;
   private Toolbar toolbar;

   @Override
   public void showProgress() {
      if (this.activity != null) {
         this.activity.showProgress();
      }

   }

   /**
    * Needs activity to have been set in onAttach. A toolbar in this layout replaces the activity's
    * action bar, and setHasOptionsMenu makes this fragment's onCreateOptionsMenu run.
    */
   protected void setupView(View view) {
      this.toolbar = view.findViewById(R.id.toolbar);
      if (this.toolbar != null) {
         this.activity.setSupportActionBar(this.toolbar);
         this.setHasOptionsMenu(true);
      }

      this.setupToolbarTitle();
   }

   @Override
   public void hideProgress() {
      if (this.activity != null) {
         this.activity.hideProgress();
      }

   }

   /**
    * In a DashboardActivity, only fragments returning true from isDashboardToolbar hook their
    * toolbar into its drawer; other hosts get home-as-up from isHomeAsUpEnabled.
    * invalidateOptionsMenu rebuilds the menu so it matches the fragment now shown.
    */
   protected void setupToolbarTitle() {
      if (this.activity.getSupportActionBar() != null) {
         if (this.activity instanceof DashboardActivity) {
            if (this.isDashboardToolbar()) {
               ((DashboardActivity)this.activity).setupDrawer(this.toolbar);
            }
         } else {
            this.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(this.isHomeAsUpEnabled());
            this.activity.getSupportActionBar().setDisplayShowHomeEnabled(this.isHomeAsUpEnabled());
         }

         this.activity.invalidateOptionsMenu();
         String toolbarTitle = this.getToolbarTitle();
         if (!StringUtils.isEmpty(toolbarTitle)) {
            this.activity.getSupportActionBar().setTitle(toolbarTitle);
         } else {
            this.activity.getSupportActionBar().setTitle("");
         }

      }
   }

   /**
    * Returns null unless attached to a BaseActivity; onAttach then skips injection.
    */
   public ScreenInjector getComponent() {
      return this.activity != null ? this.activity.getComponent() : null;
   }

   @Override
   public void showError(String error) {
      this.hideProgress();
      if (this.activity != null) {
         this.activity.showError(error);
      }

   }

   @Override
   public void showAlert(String message) {
      if (this.activity != null) {
         this.activity.showAlert(message);
      }

   }

   protected void showPermissionRationale(String[] permissions) {
      if (this.activity != null) {
         this.activity.showPermissionRationale(permissions);
      }

   }

   /**
    * Only a DashboardActivity host can show child fragments; with any other host the call does
    * nothing.
    */
   public void showChildFragment(BaseFragment fragment) {
      if (this.activity instanceof DashboardActivity) {
         ((DashboardActivity)this.activity).attachFragment(fragment);
      }

   }

   public void showToast(String message) {
      this.hideProgress();
      if (this.activity != null) {
         this.activity.showToast(message);
      }

   }

   @Override
   public void showAlertRes(int messageResId) {
      if (this.activity != null) {
         this.activity.showAlertRes(messageResId);
      }

   }

   @Override
   public void onChildFragmentAttached(BaseFragment fragment) {
      // Passes child events up to the host when it implements FragmentListener; otherwise they are
      // dropped.
      if (this.listener != null) {
         this.listener.onChildFragmentAttached(fragment);
      }

   }

   @Override
   public Context getContext() {
      return super.getContext();
   }

   @Override
   public void onChildFragmentVisibility(BaseFragment fragment, boolean visible) {
      if (this.listener != null) {
         this.listener.onChildFragmentVisibility(fragment, visible);
      }

   }

   @Override
   public void hideKeyboard() {
      if (this.activity != null) {
         this.activity.hideKeyboard();
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof FragmentListener) {
         this.listener = (FragmentListener)context;
      }

      if (context instanceof BaseActivity) {
         this.activity = (BaseActivity)context;
      }

      // The host's component is built before its super.onCreate, so fragments attached during that
      // call can still be injected here.
      ScreenInjector injector = this.getComponent();
      if (injector != null) {
         this.injectComponent(injector);
      }

   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      int menuResId = this.getMenuResId();
      if (menuResId != 0) {
         inflater.inflate(menuResId, menu);
      }

      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // rootView outlives onDestroyView, so when the fragment returns from the back stack the old
      // view is reused without binding again. initData still runs each time.
      if (this.rootView == null) {
         this.rootView = inflater.inflate(this.getLayoutResId(), container, false);
         this.setupView(this.rootView);
         this.bindViews(this.rootView);
         this.hideKeyboard();
      }

      this.initData(savedInstanceState);
      return this.rootView;
   }

   protected abstract void initData(Bundle savedInstanceState);

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      this.releaseViews();
      super.onDestroyView();
   }

   protected void onPermissionsGranted(String[] permissions) {
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Fragments shown and hidden in the same activity share its action bar, so the title and
      // home settings are applied again when this one is shown.
      if (!hidden) {
         this.setupToolbarTitle();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // Uses getActivity() rather than the activity field, so up works even when the host is
         // not a BaseActivity.
         this.getActivity().onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      int sum = 0;

      // Same rule as BaseActivity: results sum to 0 only when none is denied, and then
      // onPermissionsGranted runs; otherwise the host's settings snackbar is shown.
      for (int result : grantResults) {
         sum += result;
      }

      if (sum == 0) {
         this.onPermissionsGranted(permissions);
      } else {
         this.showPermissionRationale(permissions);
      }

   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.saveState(outState);
   }

   protected boolean isDashboardToolbar() {
      return false;
   }

   protected abstract String getToolbarTitle();

   protected abstract void releaseViews();

   protected abstract void bindViews(View rootView);

   protected abstract void injectComponent(ScreenInjector component);

   protected abstract void saveState(Bundle outState);

   protected abstract int getLayoutResId();

   protected int getMenuResId() {
      return 0;
   }

   protected boolean isHomeAsUpEnabled() {
      return false;
   }
}
