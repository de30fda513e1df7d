/*
 * Shows an agreement text for the user to sign, driven by a CheckUserContractResponse passed in
 * the launch Intent. onCreate unwraps that response before the base setup runs, and initViews
 * shows the acceptance checkbox only for a forced agreement. setupData attaches the
 * ContractPresenter and asks it to load contracts. The presenter answers through
 * showContractDetail, which renders the HTML text, and showSignedContract, which returns RESULT_OK
 * and closes the screen. The presenter field is package-private so
 * UserAgreementRenewActivityInjector can assign it.
 */
package com.prinotec.havucum.view.aggrementrenew;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.CheckUserContractResponse;
import com.prinotec.havucum.data.entity.enums.WebViewType;

import org.parceler.Parcels;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;

import contract.ContractPresenter;
import contract.ContractView;

public class UserAgreementRenewActivity extends BaseActivity implements ContractView {

    ContractPresenter<ContractView> presenter;

    @BindView(R.id.text_user_agreement)
    protected TextView txtAgreement;

    @BindView(R.id.button_continue)
    protected Button btnContinue;

    @BindView(R.id.chck_agreement)
    protected CheckBox checkBox;

    private CheckUserContractResponse contractResponse;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_agreement_renew;
    }

    public UserAgreementRenewActivity() {
    }

    /**
     * The response is wrapped with Parceler under the key EXT_NAME, the same key onCreate reads
     * back.
     */
    public static Intent createIntent(Context context, CheckUserContractResponse response) {
        return new Intent(context, UserAgreementRenewActivity.class)
                .putExtra("EXT_NAME", Parcels.wrap(response));
    }

    @Override
    protected void releaseResources() {
        this.presenter.detachView();
    }

    @Override
    protected void saveState(Bundle outState) {
        this.presenter.saveState(outState);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // This lets the TextView scroll long agreement text by itself.
        this.txtAgreement.setMovementMethod(new ScrollingMovementMethod());

        // The checkbox appears only for a forced agreement, and onContinueClicked checks the same
        // flag.
        if (contractResponse.isforced()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        btnContinue.setOnClickListener((v) -> {
            onContinueClicked(v);
        });
    }

    private void onContinueClicked(View view) {

        // A forced agreement needs the box ticked before signing; an optional one is signed
        // straight away.
        if (contractResponse.isforced() && !checkBox.isChecked()) {
            showMessageRes(R.string.str_terms_of_services_warning);
            return;
        }

        presenter.signContract();
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectUserAgreementRenewActivity(this);
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // The view is attached, with the saved state passed along, before loading is requested.
        this.presenter.attachView(this, savedInstanceState);
        this.presenter.loadContracts();
    }

    @Override
    public void showSignedContract() {
        // RESULT_OK tells an activity that started this one for a result that the contract was
        // signed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContractDetail(String contract) {
        // From API 24 (N) the flag-taking fromHtml is used, because earlier versions have only the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            this.txtAgreement.setText(Html.fromHtml(contract, Html.FROM_HTML_MODE_COMPACT));
        else
            this.txtAgreement.setText(Html.fromHtml(contract));
    }

    @Override
    protected String getToolbarTitle() {
        return this.getString(WebViewType.USER_AGREEMENT.getTitle());
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The response is unwrapped before super.onCreate so it is in place for hooks such as
        // initViews that read it; without the extra, contractResponse stays null.
        if (getIntent() != null && getIntent().hasExtra("EXT_NAME"))
            contractResponse = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        super.onCreate(savedInstanceState);
    }
}
