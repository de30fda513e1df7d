/*
 * Shows the FAQ list in a RecyclerView fed by a presenter. bindViews binds the views and sets up a
 * vertical list with a divider and a FaqAdapter. initData attaches the presenter and asks it for
 * the FAQs, and the presenter returns them through showFaqs, which hides the loading indicator and
 * gives the items to the adapter. releaseViews detaches the presenter and saveState passes the
 * bundle on to it.
 */
package com.prinotec.havucum.view.faq;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FaqItem;
import com.wang.avi.AVLoadingIndicatorView;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;
import app.ui.decoration.DividerDecoration;

import faq.FaqPresenter;
import faq.FaqView;

import faqlist.FaqAdapter;

import java.util.List;

public class FaqFragment extends BaseFragment implements FaqView {

  /**
   * Set from outside by FaqFragmentPresenterInjector in the same package.
   */
  protected FaqPresenter<Object> presenter;
  private FaqAdapter adapter;

  @BindView(R.id.recycler_faq)
  protected RecyclerView rvFaq;
  @BindView(R.id.indicator_loading)
  protected AVLoadingIndicatorView indicatorView;


  public FaqFragment() {

  }


  @Override
  protected String getToolbarTitle() {
    return getString(R.string.str_faq);
  }

  /**
   * Attaching comes before loadFaqs, so the loaded items have a view to be delivered to.
   */
  @Override
  protected void initData(Bundle savedInstanceState) {
    presenter.attachView(this, savedInstanceState);
    presenter.loadFaqs();
  }

  @Override
  protected void releaseViews() {
    presenter.detachView();
  }

  @Override
  protected void bindViews(View view) {
    ButterKnife.bind(this, view);

    rvFaq.setLayoutManager(new LinearLayoutManager(getContext()));
    // The divider is drawn with a drawable of the transparent colour resource.
    rvFaq.addItemDecoration(new DividerDecoration(getContext(), new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent))));
    adapter = new FaqAdapter<>(getContext());
    rvFaq.setAdapter(adapter);
  }

  /**
   * The indicator is hidden whenever a list arrives, even an empty one, and the adapter gets
   * exactly the list it is passed.
   */
  @Override
  public void showFaqs(List<FaqItem> items) {
    indicatorView.setVisibility(View.GONE);
    adapter.setItems(items);
  }

  @Override
  protected void injectComponent(ScreenInjector injector) {
    injector.injectFaqFragment(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_faq;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void saveState(Bundle bundle) {
    presenter.saveState(bundle);
  }
}
