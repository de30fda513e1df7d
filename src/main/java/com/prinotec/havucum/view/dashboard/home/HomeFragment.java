/*
 * Hosts the home screen: a non-swipeable pager of survey lists driven by a tab row, an
 * earned-award counter, and pull-to-refresh. The presenter loads surveys and the profile. Results
 * come back through showSurveyResponse and showFamilySurveys, which pass the data to the pager
 * adapter, and through onProfileLoaded, which redraws the counter from the stored user. The
 * fragment is registered on the default EventBus between initData and releaseViews. During that
 * time, a RefreshUser event, such as the one FamilySurveyListFragment posts, reloads the profile.
 */
package com.prinotec.havucum.view.dashboard.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.component.viewPager.NonSwipeableViewPager;
import com.prinotec.havucum.data.entity.data.FamilySurvey;
import com.prinotec.havucum.data.entity.data.Survey;
import com.prinotec.havucum.data.entity.data.SurveyResponse;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.RefreshUser;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import survey.SurveyListPresenter;
import survey.SurveyListView;
import survey.pager.SurveyPagerAdapter;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;

import java.util.List;

public class HomeFragment extends BaseFragment implements SurveyListView {

    @BindView(R.id.view_pager_home)
    protected NonSwipeableViewPager vpHome;

    @BindView(R.id.tab_layout)
    protected TabLayout tab;

    @BindView(R.id.text_award)
    protected TextView txtAward;

    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created only once in bindViews, so when the view is bound again the same adapter, and the
     * lists already given to it, is reused.
     */
    private SurveyPagerAdapter pagerAdapter;

    /**
     * Protected so HomeFragmentInjector can assign it. Every lifecycle and callback method here
     * dereferences it.
     */
    protected SurveyListPresenter<SurveyListView> presenter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Reads the stored user, not the presenter, so it shows whatever the last profile load saved.
     */
    private void updateAwardText() {
        User user = User.getUser(getContext());
        // The total is cast to int, so any fraction is dropped before display.
        txtAward.setText(String.valueOf((int) user.getTotalEarned()));
    }

    @Override
    protected void initData(Bundle bundle) {
        presenter.attachView(this, bundle);
        // Must stay paired with the unregister in releaseViews. Until unregistered, onMessageEvent
        // can call the presenter.
        EventBus.getDefault().register(this);

        // Loaded once the pager has laid out its pages, which take the lists.
        vpHome.post(() -> presenter.loadSurveys());
        // Unlike the survey load, this one is not deferred and starts immediately.
        presenter.loadProfile();
    }

    @Override
    protected void releaseViews() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_color));
        if (pagerAdapter == null)
            pagerAdapter = new SurveyPagerAdapter(getActivity().getSupportFragmentManager());

        vpHome.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of destroying them
        // as tabs change.
        vpHome.setOffscreenPageLimit(3);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager, since the pager itself is non-swipeable.
                vpHome.setCurrentItem(tab.getPosition());
                // The third tab reloads the surveys whenever it is selected
                if (tab.getPosition() == 2) {
                    presenter.loadSurveys();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Fills the counter from the stored user before the profile load started in initData
        // returns.
        updateAwardText();
    }

    @Override
    public void onProfileLoaded() {
        updateAwardText();
    }

    @Override
    public void showSurveyResponse(SurveyResponse surveyResponse) {
        // Returns early only when an activity exists and is finishing. With no activity attached
        // the update still goes ahead.
        if (getActivity() != null && getActivity().isFinishing())
            return;
        // Stops the pull-to-refresh spinner once the survey response has arrived.
        mSwipeRefreshLayout.setRefreshing(false);
        pagerAdapter.setSurveyResponse(surveyResponse);
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectHomeFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String getToolbarTitle() {
        // No title text: this screen uses the dashboard toolbar instead.
        return null;
    }

    /**
     * The home tab's toolbar opens the dashboard's drawer.
     */
    @Override
    protected boolean isDashboardToolbar() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads surveys only. The award counter changes only when the profile is
        // reloaded.
        presenter.loadSurveys();
    }

    @Override
    public void showFamilySurveys(List<FamilySurvey> familySurveys, List<Survey> surveys) {
        // Both lists go to the adapter together, so the pager pages receive family and regular
        // surveys in one call.
        pagerAdapter.setFamilySurveys(familySurveys, surveys);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void saveState(Bundle bundle) {
        presenter.saveState(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the presenter is called there
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUser event) {
        presenter.loadProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
