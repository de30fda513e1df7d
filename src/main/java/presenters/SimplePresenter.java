package presenters;

import android.os.Bundle;

import com.prinotec.havucum.mvp.BasePresenter;

/**
 * Presenter with no state of its own. Save and restore do nothing, and attach and detach only pass
 * through to BasePresenter.
 */
public class SimplePresenter <V extends ViewContract> extends BasePresenter<V> implements PresenterContract<V> {
    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void attachView(V view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    protected void onRestoreState(Bundle savedState) {

    }
}
