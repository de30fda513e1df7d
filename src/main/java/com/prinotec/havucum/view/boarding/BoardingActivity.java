/*
 * Runs the boarding pager. It fills a ViewPager from BoardingPagerAdapter, sizes the page
 * indicator and lets a skip button move on to login. Most BaseActivity hooks are left empty
 * because the screen has no presenter, saved state or title.
 */
package com.prinotec.havucum.view.boarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.rd.PageIndicatorView;

import util.AppUtils;
import util.PreferenceStore;

import app.ui.BaseActivity;
import app.di.component.ScreenInjector;

import adapter.BoardingPagerAdapter;

/**
 * Boarding screen that records in the preferences that it has been shown
 */

public class BoardingActivity extends BaseActivity {

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView indicatorView;

    @BindView(R.id.image_view_content_pager)
    ViewPager pager;

    @BindView(R.id.button_skip)
    ImageButton btnSkip;


    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_boarding;
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {

    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void saveState(Bundle outState) {

    }

    @Override
    protected void setupData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        // Radius and padding are given in dp and converted to pixels, so the indicator keeps the
        // same size on every screen density.
        this.indicatorView.setRadius(AppUtils.dpToPx(getContext(), 6.0F));
        this.indicatorView.setPadding(AppUtils.dpToPx(getContext(), 6.0F));

        this.pager.setAdapter(new BoardingPagerAdapter(getContext()));
        btnSkip.setOnClickListener((v) -> {
            onSkipClicked(v);
        });
    }

    private void onSkipClicked(View view) {
        Intent mainIntent = new Intent(getContext(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, so pressing back from login
        // does not return here.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreferenceStore preferenceStore = new PreferenceStore(getContext());
        // The flag is written on every creation, including recreation, before the base setup runs;
        // writing true again changes nothing.
        preferenceStore.put("key_boarding_shown", true);
        super.onCreate(savedInstanceState);
    }
}
