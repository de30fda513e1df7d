/*
 * Runs the multi-step registration flow. onCreate unwraps an optional request from the launching
 * intent, and initViews sets up a three-column progress strip and shows the personal details step
 * with that request. Step fragments call goToStep to move the strip's highlighted position.
 */
package com.prinotec.havucum.view.register.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.view.register.personel_information.PersonelDetailsFragment;

import app.di.component.ScreenInjector;
import ui.BaseStepActivity;
import app.ui.decoration.GridSpacingDecoration;

import org.parceler.Parcels;

import progress.ProgressAdapter;

public class RegisterActivity extends BaseStepActivity {


    @BindView(R.id.recycler_view)
    protected RecyclerView rvProgress;

    private ProgressAdapter progressAdapter;
    private RegisterRequest registerRequest;

    /**
     * A null request adds no extra, so onCreate leaves registerRequest null and the first step
     * opens with no prefilled data.
     */
    public static Intent newIntent(Context context, RegisterRequest request) {
        Intent intent = new Intent(context, RegisterActivity.class);
        if (request != null)
            intent.putExtra("EXT_NAME", Parcels.wrap(request));
        return intent;
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        // Three columns, the same count handed to ProgressAdapter two lines below.
        rvProgress.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvProgress.addItemDecoration(new GridSpacingDecoration(5.0F));
        progressAdapter = new ProgressAdapter(getContext(), 3);
        rvProgress.setAdapter(progressAdapter);
        // Passes the request unwrapped in onCreate, which may be null when the intent carried
        // none.
        showFragment(PersonelDetailsFragment.newInstance(registerRequest));

    }

    /**
     * Called by step fragments when they become visible; PersonelDetailsFragment reports position
     * 0.
     */
    public void goToStep(int step) {
        progressAdapter.setProgress(step);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void saveState(Bundle outState) {

    }

    @Override
    protected int getContainerId() {
        return R.id.layout_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set while the base class's onCreate
        // runs.
        if (getIntent().hasExtra("EXT_NAME")) {
            registerRequest = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        }
        super.onCreate(savedInstanceState);
    }
}
