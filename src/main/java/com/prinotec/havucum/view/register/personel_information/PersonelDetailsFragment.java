/*
 * First registration step. It collects first and last name, gender, city and birth date, and
 * writes them into a RegisterRequest before handing it to the account information step. Watchers
 * on every field re-run one enable check for the continue button. Gender comes from a local
 * two-item picker, and cities come from the presenter, which answers through showCities. A request
 * in the arguments turns on edit mode: bindViews pre-fills and locks the non-empty names, and
 * submit updates that object instead of a new one. Becoming visible moves the host's progress
 * strip to step 0.
 */
package com.prinotec.havucum.view.register.personel_information;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.City;
import com.prinotec.havucum.data.entity.data.ListValue;
import com.prinotec.havucum.data.request.RegisterRequest;
import com.prinotec.havucum.view.register.account_information.AccountInformationFragment;
import com.prinotec.havucum.view.register.main.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.di.component.ScreenInjector;
import app.ui.BaseFragment;

import watcher.SimpleTextWatcher;

import picker.BirthDatePicker;

import personel.PersonelPresenter;
import personel.PersonelView;

import ui.selection.SelectableItem;

import util.StringUtils;

import org.parceler.Parcels;

import listener.SelectionListener;

public class PersonelDetailsFragment extends BaseFragment implements PersonelView {

    @BindView(R.id.edit_name)
    protected TextInputLayout edtFirstName;

    @BindView(R.id.edit_surname)
    protected TextInputLayout edtLastName;

    @BindView(R.id.edit_city)
    protected TextInputLayout edtCity;

    @BindView(R.id.button_continue)
    protected Button btnContinue;

    @BindView(R.id.edit_gender)
    protected TextInputLayout edtGender;

    @BindView(R.id.edit_birth_date)
    protected TextInputLayout edtBirthDate;

    protected PersonelPresenter<PersonelView> presenter;

    private BirthDatePicker datePicker;
    /**
     * Set only by citySelectListener; submitPersonalDetails reads its value for the request's
     * city.
     */
    private City selectedCity;
    private RegisterRequest registerRequest;
    /**
     * True only when a request came in through the arguments. The flag is passed on to the account
     * information step.
     */
    private boolean isEditMode;

    /**
     * Shared by the city, gender and birth date fields, which show no per-field error and only
     * need the enable check.
     */
    private final TextWatcher requiredFieldWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable edt) {
            updateContinueButton();
        }
    };

    private final SelectionListener<ListValue> genderSelectListener = new SelectionListener<ListValue>() {
        @Override
        public void onItemSelected(ListValue model, int position) {
            // Only the name is shown; submit later takes the first character of this text as the
            // gender value.
            edtGender.getEditText().setText(model.getName());
        }
    };

    private final SelectionListener<City> citySelectListener = new SelectionListener<City>() {
        @Override
        public void onItemSelected(City model, int position) {
            hideKeyboard();
            selectedCity = model;
            edtCity.getEditText().setText(model.getName());
        }
    };

    /**
     * The two items are rebuilt on every click from string resources; a pick is written back
     * through genderSelectListener.
     */
    private void showGenderPicker(View view) {
        List<SelectableItem> pickerItems = new ArrayList<>();
        pickerItems.add(new ListValue(getString(R.string.str_male)));
        pickerItems.add(new ListValue(getString(R.string.str_female)));
        StringUtils.showSelectionDialog(getContext(), pickerItems, genderSelectListener);
    }

    private void onContinueClick(View view) {
        submitPersonalDetails();
    }

    private void onCityClick(View view) {
        // Cities are requested on every tap; the dialog opens only when the presenter calls
        // showCities.
        presenter.loadCities();
    }

    private void navigateToAccountInfo() {
        // Hides this step before attaching the next, handing over the same request and edit flag.
        onChildFragmentVisibility(this, false);
        onChildFragmentAttached(AccountInformationFragment.newInstance(isEditMode, registerRequest));
    }


    public static PersonelDetailsFragment newInstance(RegisterRequest request) {
        PersonelDetailsFragment fragment = new PersonelDetailsFragment();
        // Without a request no arguments are set, and onCreate then leaves edit mode off.
        if (request != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXT_NAME", Parcels.wrap(request));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Outside edit mode each submit starts a fresh request; in edit mode the passed-in object is
     * updated in place, so fields this step does not set keep their values.
     */
    private void submitPersonalDetails() {
        if (!isEditMode)
            registerRequest = new RegisterRequest();
        registerRequest.setName(edtFirstName.getEditText().getText().toString());
        registerRequest.setLastName(edtLastName.getEditText().getText().toString());
        registerRequest.setCity(selectedCity.getValue());
        registerRequest.setGender(edtGender.getEditText().getText().toString().substring(0, 1));
        // The birth date text is split on dots into three numbers, taken in order as day, month
        // and year; each part goes through Integer.parseInt.
        String[] date = edtBirthDate.getEditText().getText().toString().split("\\.");
        registerRequest.setBirthDay(Integer.parseInt(date[0]));
        registerRequest.setBirthMonth(Integer.parseInt(date[1]));
        registerRequest.setBirthYear(Integer.parseInt(date[2]));

        // Posting defers the fragment switch until the current click handling has returned.
        new Handler().post(PersonelDetailsFragment.this::navigateToAccountInfo);
    }

    private void updateContinueButton() {
        // Each field needs more than two characters. A two-letter name clears its error in the
        // name watcher but still keeps the button disabled.
        boolean enable = edtFirstName.getEditText().getText().toString().length() > 2 && edtLastName.getEditText().getText().toString().length() > 2
                && edtGender.getEditText().getText().toString().length() > 2 && edtCity.getEditText().getText().toString().length() > 2 && edtBirthDate.getEditText().getText().toString().length() > 2;
        btnContinue.setEnabled(enable);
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
    protected void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);
        // TextInputLayout.getEditText can return null, so each listener is attached only when the
        // layout wraps an EditText.
        if (edtFirstName.getEditText() != null) {
            edtFirstName.getEditText().addTextChangedListener(firstNameWatcher);
            // The visible-password variation combined with the no-suggestions flag keeps the
            // keyboard from offering suggestions while the text stays readable.
            edtFirstName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        if (edtLastName.getEditText() != null) {
            edtLastName.getEditText().addTextChangedListener(lastNameWatcher);
            edtLastName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        if (edtCity.getEditText() != null) {
            edtCity.getEditText().addTextChangedListener(requiredFieldWatcher);
        }
        if (edtGender.getEditText() != null) {
            edtGender.getEditText().addTextChangedListener(requiredFieldWatcher);
            edtGender.getEditText().setOnClickListener(this::showGenderPicker);
        }
        if (edtBirthDate.getEditText() != null) {
            edtBirthDate.getEditText().addTextChangedListener(requiredFieldWatcher);
            // The picker receives the field it fills and the presenter.
            datePicker = new BirthDatePicker(getActivity(), edtBirthDate.getEditText(), null, presenter);
        }
        btnContinue.setOnClickListener(this::onContinueClick);
        if (edtCity.getEditText() != null) {
            edtCity.getEditText().setOnClickListener(this::onCityClick);
        }
        // Non-empty names from a passed request are filled in and made non-focusable. setText also
        // fires the name watchers, which refreshes the button state.
        if (registerRequest != null) {
            if (!StringUtils.isEmpty(registerRequest.getName())) {
                edtFirstName.getEditText().setText(registerRequest.getName());
                edtFirstName.getEditText().setFocusable(false);
            }
            if (!StringUtils.isEmpty(registerRequest.getLastName())) {
                edtLastName.getEditText().setText(registerRequest.getLastName());
                edtLastName.getEditText().setFocusable(false);
            }
        }

    }

    @Override
    public void showCities(List<City> list) {
        // Copies the cities into a SelectableItem list, the type the shared selection dialog
        // takes.
        List<SelectableItem> items = new ArrayList<>();
        items.addAll(list);
        StringUtils.showSelectionDialog(getContext(), items, citySelectListener);
    }

    @Override
    protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectPersonelDetailsFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any arguments switch on edit mode; the request is unwrapped before super.onCreate runs.
        if (getArguments() != null) {
            registerRequest = Parcels.unwrap(getArguments().getParcelable("EXT_NAME"));
            isEditMode = true;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports visibility on every resume, so the host strip is moved back to step 0 whenever
        // this step resumes while visible.
        setUserVisibleHint(isVisible());
    }

    private SimpleTextWatcher firstNameWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable edt) {
            // Two or more characters clear the error with an empty string; zero or one character
            // shows the invalid-name message.
            if (edt.toString().length() > 1)
                edtFirstName.setError("");
            else
                edtFirstName.setError(getString(R.string.str_enter_valid_name));

            updateContinueButton();

        }
    };

    private SimpleTextWatcher lastNameWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable edt) {
            // Same rule as the first name: two or more characters clear the error, fewer show the
            // last-name message.
            if (edt.toString().length() > 1)
                edtLastName.setError("");
            else
                edtLastName.setError(getString(R.string.str_enter_valid_lastname));
            updateContinueButton();
        }
    };

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_personel_information);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a RegisterActivity host has a progress strip to move; any other host is left alone.
        if (isVisibleToUser && getActivity() instanceof RegisterActivity)
            ((RegisterActivity) getActivity()).goToStep(0);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_personel_details;
    }


}
