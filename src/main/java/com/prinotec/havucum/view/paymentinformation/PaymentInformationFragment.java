/*
 * Payment request form built on BaseFragment. bindViews binds the views, fills them from the
 * stored user and wires the listeners; initData attaches the presenter and releaseViews detaches
 * it. The picked PaymentType in paymentType decides the value field's hint, stored value,
 * visibility and editability, the rule text and the privacy box. Every edit, pick or tick runs
 * updateContinueState. Continue builds a PaymentInfo for the presenter, which answers through
 * onPaymentRequested.
 */
package com.prinotec.havucum.view.paymentinformation;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.PaymentInfo;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.enums.MHCValue;
import com.prinotec.havucum.data.entity.enums.PaymentType;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;

import listener.SelectionListener;

import paymentinformation.PaymentInformationPresenter;
import paymentinformation.PaymentInformationView;

import util.StringUtils;

import watcher.SimpleTextWatcher;

/**
 * Collects the payout details and sends the payment request. The awards screen opens it once the
 * earned award reaches the payout minimum; the fields start from the stored user.
 */
public class PaymentInformationFragment extends BaseFragment implements PaymentInformationView {

    @BindView(R.id.edit_name)
    protected TextInputLayout edtName;
    @BindView(R.id.edit_surname)
    protected TextInputLayout edtSurname;
    @BindView(R.id.edit_birth_year)
    protected TextInputLayout edtBirthYear;
    @BindView(R.id.edit_tckn)
    protected TextInputLayout edtTckn;
    @BindView(R.id.edit_payment_type)
    protected TextInputLayout edtPaymentType;
    @BindView(R.id.edit_payment_value)
    protected TextInputLayout edtPaymentValue;
    @BindView(R.id.text_payment_rule)
    protected TextView txtPaymentRule;
    @BindView(R.id.check_privacy)
    protected CheckBox chkPrivacy;
    @BindView(R.id.button_continue)
    protected Button btnContinue;

    protected PaymentInformationPresenter<PaymentInformationView> presenter;

    /**
     * Null until the first pick from the type dialog; while it is null, continue stays disabled
     * and onPaymentValueClick does nothing.
     */
    private PaymentType paymentType;

    public static PaymentInformationFragment newInstance() {
        return new PaymentInformationFragment();
    }

    private final SimpleTextWatcher continueStateWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            updateContinueState();
        }
    };

    /**
     * Continue is enabled once a payment type is picked, the name, surname, birth year and TCKN are
     * filled, the payout value is filled for a payout, and the privacy box is ticked where it is
     * shown.
     */
    private void updateContinueState() {
        // Order matters: the null check short-circuits before isDonation calls getRuleInfo on the
        // type. Example: with DONATION picked, names, year and TCKN filled, and the box hidden or
        // ticked, the button is enabled even though the value field is empty.
        boolean enabled = paymentType != null
                && !StringUtils.isEmpty(getText(edtName)) && !StringUtils.isEmpty(getText(edtSurname))
                && !StringUtils.isEmpty(getText(edtBirthYear)) && !StringUtils.isEmpty(getText(edtTckn))
                && (isDonation(paymentType) || !StringUtils.isEmpty(getText(edtPaymentValue)))
                && (chkPrivacy.getVisibility() != View.VISIBLE || chkPrivacy.isChecked());
        btnContinue.setEnabled(enabled);
    }

    /**
     * A donation goes to the chosen institution, so it takes no payout value.
     */
    private static boolean isDonation(PaymentType type) {
        // Besides the DONATION constant, any type whose rule text resource is str_eq_rule counts
        // as a donation, both here and for the value field's visibility.
        return type == PaymentType.DONATION || type.getRuleInfo() == R.string.str_eq_rule;
    }

    private static String getText(TextInputLayout layout) {
        return layout.getEditText().getText().toString();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        // Runs before the watchers are added, so filling the fields triggers no checks; the
        // updateContinueState call at the end takes the filled values into account.
        bindUserData();

        edtPaymentType.getEditText().setOnClickListener(this::onPaymentTypeClick);
        edtPaymentValue.getEditText().setOnClickListener(this::onPaymentValueClick);

        edtName.getEditText().addTextChangedListener(continueStateWatcher);
        edtSurname.getEditText().addTextChangedListener(continueStateWatcher);
        edtBirthYear.getEditText().addTextChangedListener(continueStateWatcher);
        edtTckn.getEditText().addTextChangedListener(continueStateWatcher);
        edtPaymentValue.getEditText().addTextChangedListener(continueStateWatcher);
        chkPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> updateContinueState());
        btnContinue.setOnClickListener(this::onContinueClick);
        updateContinueState();
    }

    private void bindUserData() {
        User user = User.getUser(getContext());
        edtName.getEditText().setText(user.getName());
        edtSurname.getEditText().setText(user.getSurname());
        // A birth year of zero or less is taken as unset and leaves the field empty instead of
        // showing it.
        if (user.getBirthYear() > 0)
            edtBirthYear.getEditText().setText(String.valueOf(user.getBirthYear()));
        edtTckn.getEditText().setText(user.getTckn());
    }

    private void onPaymentTypeClick(View view) {
        SelectionListener<PaymentType> listener = this::onPaymentTypeSelected;
        StringUtils.showSelectionDialog(getContext(), Arrays.asList(PaymentType.values()), listener);
    }

    /**
     * MHC takes one of its fixed amounts from a list; the other types take typed text.
     */
    private void onPaymentValueClick(View view) {
        // For other types the click does nothing and the value is typed, since only MHC makes the
        // field non-focusable in touch mode.
        if (paymentType == PaymentType.MHC) {
            SelectionListener<MHCValue> listener = this::onMhcValueSelected;
            StringUtils.showSelectionDialog(getContext(), Arrays.asList(MHCValue.values()), listener);
        }
    }

    private void onPaymentTypeSelected(PaymentType type, int position) {
        paymentType = type;
        edtPaymentType.getEditText().setText(getString(type.getShowValue()));
        edtPaymentValue.setHint(getString(type.getShowValue()));
        // This setText already fires the watcher, but it does so before the visibility and the
        // privacy box change, so the final updateContinueState call is what reflects the new type.
        // The stored value, or an empty string, also replaces whatever the previous type left.
        edtPaymentValue.getEditText().setText(getStoredPaymentValue(type));
        // For MHC the field takes no touch focus, so a tap reaches the click listener and opens
        // the amount list instead of the keyboard.
        edtPaymentValue.getEditText().setFocusableInTouchMode(type != PaymentType.MHC);
        edtPaymentValue.setVisibility(isDonation(type) ? View.GONE : View.VISIBLE);
        txtPaymentRule.setText(getString(type.getRuleInfo()));
        // showPermissionCheckBox supplies the visibility value itself, and updateContinueState
        // asks for the tick only while it equals VISIBLE.
        chkPrivacy.setVisibility(type.showPermissionCheckBox());
        updateContinueState();
    }

    private void onMhcValueSelected(MHCValue value, int position) {
        // setText fires continueStateWatcher, so picking an amount can enable continue.
        edtPaymentValue.getEditText().setText(value.getValue());
    }

    /**
     * The value the user last gave for this type, kept on the stored user for IBAN, Papara and MHC.
     */
    private String getStoredPaymentValue(PaymentType type) {
        User user = User.getUser(getContext());
        switch (type) {
            case IBAN:
                return user.getIban();
            case PAPARA:
                return user.getPapara();
            case MHC:
                return user.getMhc();
            default:
                // Types without a stored value, DONATION among them, start from an empty field.
                return "";
        }
    }

    private void onContinueClick(View view) {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setName(getText(edtName));
        paymentInfo.setSurname(getText(edtSurname));
        // Both numbers are parsed from the field text; TCKN goes through Long.parseLong, so values
        // beyond the int range still fit.
        paymentInfo.setBirhYear(Integer.parseInt(getText(edtBirthYear)));
        paymentInfo.setTckn(Long.parseLong(getText(edtTckn)));
        paymentInfo.setPaymentType(paymentType);
        // For a donation the hidden value field is still read and sent.
        paymentInfo.setPaymentTypeValue(getText(edtPaymentValue));
        // The tick is sent even when the box is hidden for the chosen type.
        paymentInfo.setThkdPrivacy(chkPrivacy.isChecked());
        presenter.sendPaymentRequest(paymentInfo);
    }

    /**
     * Gives the awards screen its result and goes back to it; it redraws from the reloaded user.
     */
    @Override
    public void onPaymentRequested() {
        showToast("Ödeme talebiniz alınmıştır");
        // Calls the target fragment's onActivityResult directly with RESULT_OK, so the opener must
        // have set itself as target; the activity's back handling then leaves this screen.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        getActivity().onBackPressed();
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectPaymentInformationFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_payment_information;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_payment_information_screen);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }
}
