package faq;

import android.os.Bundle;

import com.prinotec.havucum.data.entity.data.Faq;
import com.prinotec.havucum.mvp.BasePresenter;

/**
 * The view type is Object; the loaded entries go to it as a FaqView.
 */
public class FaqPresenterImpl<V> extends BasePresenter<V> implements FaqPresenter<V> {

    private void onFaqsLoaded(Faq faq) {
        ((FaqView) getView()).showFaqs(faq.getItemList());
    }

    @Override
    public void loadFaqs() {
        subscribe(getApiService().getFaqs(), this::onFaqsLoaded);
    }

    @Override
    protected void onRestoreState(Bundle savedInstanceState) {

    }
}
