package app.ui;

/**
 * Told by a BaseFragment when a child fragment is to be attached or shown/hidden.
 */
public interface FragmentListener {
   void onChildFragmentAttached(BaseFragment fragment);

   void onChildFragmentVisibility(BaseFragment fragment, boolean visible);
}
