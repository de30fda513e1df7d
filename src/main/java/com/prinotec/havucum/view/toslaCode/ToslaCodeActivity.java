/*
 * Screen with one code field and a continue button that hands the entered code to the presenter.
 * Input shorter than three characters is rejected locally with a toast. The presenter reports a
 * sent code through showCodeSent. The presenter is attached in setupData and detached in
 * releaseResources.
 */
package com.prinotec.havucum.view.toslaCode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import app.di.component.ScreenInjector;
import app.ui.BaseActivity;
import tosla.ToslaCodePresenter;
import tosla.ToslaCodeView;
import com.google.android.material.textfield.TextInputLayout;

public class ToslaCodeActivity extends BaseActivity implements ToslaCodeView {

    /**
     * Assigned by ToslaCodeActivityInjector.injectPresenter. setupData, saveState,
     * releaseResources and the continue handler all dereference it.
     */
    ToslaCodePresenter<ToslaCodeView> presenter;
    @BindView(R.id.button_continue) protected Button btnContinue;
    /**
     * getEditText() is called on this field without a null check, so the layout must place an
     * EditText inside it.
     */
    @BindView(R.id.edit_tosla_code) protected TextInputLayout edtToslaCode;

    public static Intent createIntent(Context context) {
        return new Intent(context, ToslaCodeActivity.class);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_tosla_code;
    }

    @Override protected String getToolbarTitle() {
        return getString(R.string.str_tosla_code);
    }

    @Override protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectToslaCodeActivity(this);
    }

    @Override protected void initViews(View view, Bundle state) {
        // Binding must come before the listener line below, which dereferences btnContinue.
        ButterKnife.bind(this, view);

        btnContinue.setOnClickListener(this::onContinueClicked);

        hideKeyboard();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override public void showCodeSent() {
        showToast("Tosla kodunuz başarıyla gönderildi");
    }

    private void onContinueClicked(View view) {
        String code = edtToslaCode.getEditText().getText().toString();
        // Counts raw characters with no trimming: "ab" is rejected, while "  a" (two spaces and a
        // letter) passes.
        if (code.length() < 3) {
            showToast("Lütfen geçerli bir kod giriniz.");
            return;
        }
        // Reads the field again; within this single click handler it matches code.
        presenter.submitCode(edtToslaCode.getEditText().getText().toString());
    }

    @Override protected void releaseResources() {
        presenter.detachView();
    }
}
