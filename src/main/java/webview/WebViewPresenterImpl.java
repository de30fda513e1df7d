/*
 * A presenter with no behaviour beyond BasePresenter; restoring state does nothing.
 */
package webview;

import android.os.Bundle;

import com.prinotec.havucum.mvp.BasePresenter;

public class WebViewPresenterImpl<V> extends BasePresenter<V> implements WebViewPresenter<V> {

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
