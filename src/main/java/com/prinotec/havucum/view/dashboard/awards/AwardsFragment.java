/*
 * Shows the user's earned and paid award totals and whether a payment can be requested, always
 * read from the stored user rather than from the presenter. initData attaches the presenter and
 * draws at once, and releaseViews detaches it. updateAwardViews is part of the AwardsView
 * contract, so the presenter can call it too, for example after a pull-to-refresh handled by
 * onRefresh. The payment button opens a payment-information child fragment under request code
 * 1004, and an OK result for that code redraws the totals.
 */
package com.prinotec.havucum.view.dashboard.awards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;

import awards.AwardsPresenter;
import awards.AwardsView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.view.paymentinformation.PaymentInformationFragment;

public class AwardsFragment extends BaseFragment implements AwardsView {

    @BindView(R.id.text_current_award)
    protected TextView txtCurrentAward;

    @BindView(R.id.text_total_paid_award)
    protected TextView txtPaidAward;

    @BindView(R.id.text_award_status)
    protected TextView txtAwardStatus;

    @BindView(R.id.button_get_paynment)
    protected Button btnGetPayment;

    @BindView(R.id.progress_bar_award)
    protected ProgressBar progressBar;

    @BindView(R.id.swipe_container)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Package-private so AwardsFragmentInjector can assign it. initData, releaseViews, onRefresh
     * and saveState all dereference it, so it must be injected before any of them runs.
     */
    AwardsPresenter<AwardsView> presenter;

    public static AwardsFragment newInstance() {
        return new AwardsFragment();
    }

    @Override
    protected void initData(Bundle bundle) {
        presenter.attachView(this, bundle);
        // Draws straight from the stored user so the screen has values before any refresh
        // completes.
        updateAwardViews();
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        // The button's enabled state is managed in updateAwardViews, so taps arrive only when a
        // request is allowed.
        btnGetPayment.setOnClickListener(v -> openPaymentInformation(v));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_color));
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectAwardsFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_awards;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_awards_screen);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before bindViews has bound the views. The null check on
        // the swipe layout skips the redraw until then; without it updateAwardViews would throw a
        // NullPointerException.
        if (isVisibleToUser && mSwipeRefreshLayout != null) {
            updateAwardViews();
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void updateAwardViews() {
        // Stops the refresh spinner whatever triggered this redraw, so a pull-to-refresh never
        // stays spinning.
        mSwipeRefreshLayout.setRefreshing(false);
        User user = User.getUser(getContext());

        // Each total is cast to int, dropping any fraction. A stored 12.9 becomes 12 both on the
        // bar and in the text.
        int totalEarned = (int) user.getTotalEarned();
        int totalPaid = (int) user.getTotalPaid();
        int minimumPrizeForPay = (int) user.getMinimumPrizeForPay();

        // The bar's maximum is the payout threshold. With a minimum of 50 and 30 earned it shows
        // 60% full, and 80 earned simply fills it.
        progressBar.setMax(minimumPrizeForPay);
        progressBar.setProgress(totalEarned);
        txtCurrentAward.setText(String.valueOf(totalEarned));
        txtPaidAward.setText(String.valueOf(totalPaid));

        // An open payment request overrides the totals: its own status text is shown and the
        // button stays disabled even when enough has been earned.
        if(user.isHasActivePaymentRequest()){
            txtAwardStatus.setText(user.getHasActivePaymentRequestText());
            btnGetPayment.setEnabled(false);
        }else {
            // The status shows the remaining amount. For example, a minimum of 50 with 30 earned
            // formats the message with 20.
            if (totalEarned < minimumPrizeForPay)
                txtAwardStatus.setText(getString(R.string.str_award_status_to_collect, (minimumPrizeForPay - totalEarned)));
            else
                txtAwardStatus.setText(getString(R.string.str_you_have_enough_award_to_collect));

            // Enabled exactly when earnings reach the threshold, so 50 of 50 enables the button
            // and 49 does not.
            btnGetPayment.setEnabled(totalEarned >= minimumPrizeForPay);
        }
    }

    private void openPaymentInformation(View view) {
        PaymentInformationFragment fragment = PaymentInformationFragment.newInstance();
        // Code 1004 must match the check in onActivityResult, where the payment fragment's result
        // comes back to this target.
        fragment.setTargetFragment(this, 1004);
        showChildFragment(fragment);
    }

    /**
     * The payment screen's result: a request was sent and the stored user reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results are ignored, leaving the current values on
        // screen.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            updateAwardViews();
        }
    }

    @Override
    protected void saveState(Bundle bundle) {
        // Delegates state saving to the presenter, the same presenter that receives the bundle in
        // initData.
        presenter.saveState(bundle);
    }
}
