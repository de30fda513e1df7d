/*
 * Screen for adding a new family member or editing one passed in through the intent. onCreate
 * unwraps the optional member before super.onCreate runs. initViews then fills the form and
 * decides whether name, surname, TCKN, proximity and birth date can still be edited. Tapping the
 * proximity field asks the presenter for choices, which come back through showProximities, and the
 * picked item is stored in proximity. Saving runs hasInvalidInput, then buildRequest, then
 * updateMember or addMember. The presenter reports success through onMemberSaved, which returns
 * the member with its proximity as the RESULT_OK extra and closes the screen.
 */
package com.prinotec.havucum.view.family_member.add_edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import app.di.component.ScreenInjector;
import app.ui.BaseActivity;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.FamilyMember;
import com.prinotec.havucum.data.entity.data.FamilyProximity;
import com.prinotec.havucum.data.request.AddFamilyMemberRequest;
import com.prinotec.havucum.data.request.EditFamilyMemberRequest;
import com.prinotec.havucum.data.request.FamilyMemberRequest;
import com.google.android.material.textfield.TextInputLayout;

import watcher.SimpleTextWatcher;
import picker.BirthDatePicker;
import util.PreferenceStore;
import util.DateFormatter;
import util.StringUtils;
import org.parceler.Parcels;
import listener.SelectionListener;
import memberedit.AddEditFamilyMemberView;
import memberedit.AddEditFamilyMemberPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddEditFamilyMemberActivity extends BaseActivity implements AddEditFamilyMemberView {

    /**
     * Set from outside by AddEditFamilyMemberPresenterBinder.setPresenter. It is attached in
     * setupData and detached in releaseResources, so view callbacks only arrive between those two
     * calls.
     */
    AddEditFamilyMemberPresenter<AddEditFamilyMemberView> presenter;
    /**
     * The view fields below stay null until ButterKnife.bind in initViews runs
     * AddEditFamilyMemberActivity_ViewBinding, which looks up each annotated id.
     */
    @BindView(R.id.edit_name)
    protected TextInputLayout edtName;
    @BindView(R.id.edit_surname)
    protected TextInputLayout edtSurname;
    @BindView(R.id.edit_email)
    protected TextInputLayout edtMail;
    @BindView(R.id.edit_phone)
    protected TextInputLayout edtPhone;
    @BindView(R.id.edit_family_proximity)
    protected TextInputLayout edtProximity;
    @BindView(R.id.layout_family_proximity)
    protected FrameLayout layoutProximity;
    @BindView(R.id.edit_birth_date)
    protected TextInputLayout edtBirthDate;
    @BindView(R.id.edit_tckn)
    protected TextInputLayout edtTckn;
    /**
     * Null in add mode. When set, a non-empty getFamilyMemberUserGuid() selects the edit request
     * and updateMember; without a guid the member still prefills the form but is saved as a new
     * one.
     */
    private FamilyMember member;
    /**
     * Chosen proximity. hasInvalidInput blocks saving while it is null, and buildRequest and
     * onMemberSaved dereference it.
     */
    private FamilyProximity proximity;
    /**
     * Only created when the member is not TCKN-confirmed, so buildRequest checks it for null
     * before reading the date.
     */
    private BirthDatePicker birthDatePicker;
    // Reformats the phone number while typing and keeps the cursor at the end
    private final TextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is 0 for pure deletions, so erasing characters is not reformatted. The watcher
            // is removed around setText so its own change does not call onTextChanged again. The
            // selection is set afterwards so the cursor ends after the last character of the new
            // text.
            if (count > 0) {
                edtPhone.getEditText().removeTextChangedListener(this);

                String formattedPhone = StringUtils.formatPhoneNumber(s.toString());
                edtPhone.getEditText().setText(formattedPhone);
                edtPhone.getEditText().addTextChangedListener(this);
                edtPhone.getEditText().setSelection(edtPhone.getEditText().getText().length());
            }
        }
    };
    private final SelectionListener proximityListener = new SelectionListener<FamilyProximity>() {
        @Override
        public void onItemSelected(FamilyProximity selectedItem, int index) {
            // Whichever branch runs, proximity ends up as selectedItem and the field shows its
            // name.
            if (!selectedItem.equals(proximity)) {
                proximity = null;
                edtProximity.getEditText().setText("");
            }

            proximity = selectedItem;
            edtProximity.getEditText().setText(proximity.getName());
        }
    };

    /**
     * A null member gives an intent without the extra, which opens the screen in add mode. The
     * "EXT_NAME" key is the one onCreate reads back.
     */
    public static Intent createIntent(Context context, FamilyMember member) {
        Intent intent = new Intent(context, AddEditFamilyMemberActivity.class);

        if (member != null) {
            intent.putExtra("EXT_NAME", Parcels.wrap(member));
        }

        return intent;
    }

    /**
     * Precondition: hasInvalidInput returned false, as proximity.getId() needs a chosen proximity.
     * Add mode sends every field plus the stored parent guid. Edit mode sends only email, phone
     * and the member guid, so other fields are never updated.
     */
    private FamilyMemberRequest buildRequest() {
        // Uses the same add-or-edit test as onOptionsItemSelected, so the request type always
        // matches the presenter call made with it.
        if (member == null || StringUtils.isEmpty(member.getFamilyMemberUserGuid())) {
            AddFamilyMemberRequest request = new AddFamilyMemberRequest();
            // The parent guid comes from the value stored in PreferenceStore under "key_guid", not
            // from the form.
            String guid = new PreferenceStore(getContext()).get("key_guid", String.class);

            request.setName(edtName.getEditText().getText().toString());
            request.setSurname(edtSurname.getEditText().getText().toString());
            request.setParentUserGuid(guid);
            if (birthDatePicker != null) {
                request.setBirthDate(birthDatePicker.getDate());
            }
            // Long.parseLong throws on non-numeric text, so this relies on the TCKN check in
            // hasInvalidInput having passed.
            request.setTckn(Long.parseLong(edtTckn.getEditText().getText().toString()));
            request.setProximityId(proximity.getId());
            request.seteMail(edtMail.getEditText().getText().toString());
            // The phone is sent as displayed after formatting, trimmed of outer spaces only.
            request.setPhoneNumber(Objects.requireNonNull(edtPhone.getEditText()).getText().toString().trim());

            return request;
        } else {
            EditFamilyMemberRequest request = new EditFamilyMemberRequest();
            request.seteMail(edtMail.getEditText().getText().toString());
            request.setPhoneNumber(Objects.requireNonNull(edtPhone.getEditText()).getText().toString().trim());
            request.setMemberUserGuid(member.getFamilyMemberUserGuid());

            return request;
        }
    }

    /**
     * Both proximity click handlers only ask the presenter to open the selection; the choices come
     * back through showProximities.
     */
    private void onProximityLayoutClick(View view) {
        presenter.openProximitySelection();
    }

    private void onProximityFieldClick(View view) {
        presenter.openProximitySelection();
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; true means saving must
     * stop. For example, a name of "A" fails at length 1, while "Al" passes at 2. Proximity must
     * be chosen, and email must pass isValidEmail. The phone is optional: an empty field passes,
     * otherwise its digits must start with 5, so "(532) 123 45 67" with digits "5321234567"
     * passes.
     */
    private boolean hasInvalidInput() {
        if (edtName.getEditText().getText().toString().length() < 2) {
            showError(getString(R.string.str_enter_valid_name_other));
            return true;
        } else if (edtSurname.getEditText().getText().toString().length() < 2) {
            showError(getString(R.string.str_enter_valid_lastname_other));
            return true;
        } else if (!StringUtils.isValidTckn(edtTckn.getEditText().getText().toString())) {
            showError(getString(R.string.str_tckn_error));
            return true;
        } else if (proximity == null) {
            showError(getString(R.string.str_proximity_error));
            return true;
        } else if (!StringUtils.isValidEmail(edtMail.getEditText().getText().toString())) {
            showError(getString(R.string.str_enter_valid_mail));
            return true;
        } else {
            //Phone Validation
            String phoneNumber = edtPhone.getEditText().getText().toString();
            if (!StringUtils.isEmpty(phoneNumber)) {
                // digitsOnly drops the formatting characters first, so a leading "(" added by
                // formatPhoneNumber does not affect the check.
                if (!StringUtils.digitsOnly(phoneNumber).substring(0, 1).equals("5")) {
                    showError("Telefonun numarası (5XX) XXX XX XX formatında olmalıdır");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Must run before any view field is touched, since all of them are null until bound.
        ButterKnife.bind(this, view);

        edtMail.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        edtPhone.getEditText().setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_NUMBER);
        // Attached before the prefill below, so a stored phone number also passes through
        // formatPhoneNumber.
        Objects.requireNonNull(edtPhone.getEditText()).addTextChangedListener(phoneTextWatcher);

        // Edit mode: the form shows the stored values; the phone also passes through the watcher.
        if (member != null) {
            edtName.getEditText().setText(member.getName());
            edtSurname.getEditText().setText(member.getSurname());
            edtMail.getEditText().setText(member.getEmail());
            edtPhone.getEditText().setText(member.getPhoneNumber());
            edtTckn.getEditText().setText(member.getTckn());
            edtProximity.getEditText().setText(member.getProximity());
            // Rebuilt from the member, so validation and onMemberSaved have a value until another
            // is picked.
            proximity = new FamilyProximity(member.getProximityId(), member.getProximity());
        }

        // A confirmed TCKN locks name, surname, TCKN and proximity by removing focus and the
        // cursor. No click listeners or date picker are attached, so proximity and birth date
        // cannot change, and the birth date is only shown as formatted text.
        if (member != null && member.isTcknConfirmed()) {
            edtName.getEditText().setFocusable(false);
            edtSurname.getEditText().setFocusable(false);
            edtTckn.getEditText().setFocusable(false);
            edtProximity.getEditText().setFocusable(false);

            edtName.getEditText().setCursorVisible(false);
            edtSurname.getEditText().setCursorVisible(false);
            edtTckn.getEditText().setCursorVisible(false);
            edtProximity.getEditText().setCursorVisible(false);

            //date Format
            edtBirthDate.getEditText().setText(DateFormatter.format(member.getBirthDate()));
        } else {
            // Reached in add mode and for unconfirmed members.
            layoutProximity.setOnClickListener(v -> {
                onProximityLayoutClick(v);
            });

            edtProximity.getEditText().setOnClickListener(v -> {
                onProximityFieldClick(v);
            });

            if (edtBirthDate.getEditText() != null) {
                // The picker starts from the member's stored birth date in edit mode, or null in
                // add mode, and also receives the presenter.
                birthDatePicker = new BirthDatePicker(this, edtBirthDate.getEditText(), member != null ? member.getBirthDate() : null, presenter);
            }
        }
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectAddEditFamilyMemberActivity(this);
    }

    @Override
    protected String getToolbarTitle() {
        // The same title is used in both add and edit mode.
        return getString(R.string.str_add_family_member);
    }

    @Override
    protected void saveState(Bundle bundle) {
        presenter.saveState(bundle);
    }

    @Override
    public void onMemberSaved(FamilyMember member) {
        Intent intent = new Intent();

        // Copies the chosen proximity onto the member returned by the presenter, so the caller
        // receives the proximity that was picked on this screen.
        member.setProximity(proximity.getProximity());
        member.setProximityId(proximity.getId());

        // Uses the same "EXT_NAME" key as createIntent for the result extra.
        intent.putExtra("EXT_NAME", Parcels.wrap(member));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showInvalidEmail() {
        showError(getString(R.string.str_invalid_email));
    }

    @Override
    public void showProximities(List<FamilyProximity> proximities) {
        // The proximities are copied into a new ArrayList, which is passed to showSelectionDialog
        // with proximityListener as the selection callback.
        ArrayList<FamilyProximity> list = new ArrayList<>(proximities);
        StringUtils.showSelectionDialog(getContext(), list, proximityListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; this screen handles no results itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that member is already set for the setup the base class
        // runs next.
        if (getIntent().hasExtra("EXT_NAME")) {
            member = Parcels.unwrap(getIntent().getParcelableExtra("EXT_NAME"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true for save, even when validation fails, so the event counts as handled
        // either way.
        if (item.getItemId() == R.id.action_save) {
            hideKeyboard();

            if (hasInvalidInput()) {
                return true;
            }

            if (member != null && !StringUtils.isEmpty(member.getFamilyMemberUserGuid())) {
                presenter.updateMember(buildRequest());
            } else {
                presenter.addMember(buildRequest());
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        // The saved state goes to the presenter; saveState writes into the same kind of bundle.
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_family_member;
    }

    @Override
    protected int getMenuResId() {
        // This menu supplies the action_save item handled in onOptionsItemSelected.
        return R.menu.menu_action_save;
    }
}
