package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.FragmentListener;

/**
 * Hosts the steps of a flow in one container: each next step is added on the back stack, and back
 * or up returns to the previous step, finishing the screen after the first one. The steps set
 * their own titles.
 */
public abstract class BaseStepActivity extends BaseActivity implements FragmentListener {

    protected abstract int getContainerId();

    /**
     * Shows the first step, without a back stack entry.
     */
    protected void showFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment).commit();
    }

    @Override
    public void onChildFragmentAttached(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().add(getContainerId(), fragment).addToBackStack(null).commit();
    }

    @Override
    public void onChildFragmentVisibility(BaseFragment fragment, boolean visible) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (visible) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
            Fragment previous = fragmentManager.findFragmentById(getContainerId());
            if (previous != null) {
                fragmentManager.beginTransaction().show(previous).commit();
            }
        } else {
            finish();
        }
    }

    /**
     * The title that the current step has set, so that rebuilding the menu keeps it.
     */
    @Override
    protected String getToolbarTitle() {
        CharSequence title = getSupportActionBar() != null ? getSupportActionBar().getTitle() : null;
        return title != null ? title.toString() : "";
    }
}
