package faq;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.Faq;
import com.prinotec.havucum.mvp.BasePresenter;

/**
 * The view type is Object, so the loaded entries have no view method to go to.
 */
public class FaqPresenterImpl<V> extends BasePresenter<V> implements FaqPresenter<V> {

    private void onFaqsLoaded(Faq faq) {
    }

    @Override
    public void loadFaqs() {
        subscribe(getApiService().getFaqs(), this::onFaqsLoaded);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
