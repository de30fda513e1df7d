/*
 * Shows the user agreement text fetched through the register presenter and, when opened with a
 * registration request, lets the user continue registration from it. The request arrives as a
 * Parceler-wrapped extra under "EXT_NAME" and is unwrapped in onCreate, and its presence decides
 * whether the continue button shows. setupData attaches the presenter and asks for the contract,
 * which comes back through showContract. Pressing continue sends the stored request to the
 * presenter, and onProfileLoaded then replaces the whole task with the OTP screen. The presenter
 * is set from outside by the binder class and detached in releaseResources.
 */
package com.prinotec.havucum.view.user_agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.enums.WebViewType;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.view.register.otp_validation.OtpActivity;
import app.di.component.ScreenInjector;
import app.ui.BaseActivity;
import presenter.register.RegisterPresenter;
import presenter.register.RegisterView;

import org.parceler.Parcels;

public class UserAgreementActivity extends BaseActivity implements RegisterView{


    @BindView(R.id.text_user_agreement)
    protected TextView txtAgreement;

    @BindView(R.id.button_continue)
    protected Button btnContinue;

    /**
     * Package-private rather than private so the binder in this package can assign it; it stays
     * null until then, and each presenter call here dereferences it.
     */
    RegisterPresenter<RegisterView> presenter;

    private RegisterRequest registerRequest;

    /**
     * Opens the screen without a request, so the continue button is hidden and the agreement can
     * only be read.
     */
    public static Intent newIntent(Context context){
        return new Intent(context, UserAgreementActivity.class);
    }

    public static Intent newIntentWithRequest(Context context, RegisterRequest registerRequest){
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("EXT_NAME", Parcels.wrap(registerRequest));
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_agreement;
    }

    private void onContinueClicked(View view){
        presenter.register(registerRequest);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);

        txtAgreement.setMovementMethod(new ScrollingMovementMethod());

        if (registerRequest != null) {
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.setOnClickListener( this::onContinueClicked);
        }else{
            btnContinue.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectUserAgreementActivity(this);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(WebViewType.USER_AGREEMENT.getTitle());
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    public void onProfileLoaded(User user) {
        Intent intent =  OtpActivity.newIntent(getContext());
        // Clearing the task removes this screen and everything beneath it, so Back from the OTP
        // screen cannot return into the registration flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showContract(String contract) {
        // The flags overload of fromHtml exists only from API 24 (N), so older devices fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtAgreement.setText(Html.fromHtml(contract, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtAgreement.setText(Html.fromHtml(contract));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that any setup the base class triggers during creation
        // already sees the request.
        if (getIntent().hasExtra("EXT_NAME")) {
            registerRequest = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
        presenter.fetchContract();
    }
}
