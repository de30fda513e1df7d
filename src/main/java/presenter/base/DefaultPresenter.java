/*
 * Presenter with no screen-specific behaviour. Its save and restore hooks are empty, so it keeps
 * no state across a Bundle.
 */
package presenter.base;

import android.os.Bundle;

import com.prinotec.havucum.mvp.BasePresenter;

public class DefaultPresenter<V> extends BasePresenter<V> implements PresenterView<V> {
    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    protected void onRestoreState(Bundle inState) {

    }
}
