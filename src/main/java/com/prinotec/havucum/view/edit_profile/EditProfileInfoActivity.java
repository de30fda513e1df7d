/*
 * Lets the signed-in user edit their profile fields and photo. The form is filled from the stored
 * User, and changes go out through the injected presenter. initViews fills each field and wires
 * click listeners; city and county clicks ask the presenter to load lists, which come back through
 * showCities and showTowns as selection dialogs whose listeners set selectedCity and selectedTown.
 * The photo runs from a permission check to an image picker, then ImageCropActivity, then
 * presenter.updateProfilePhoto. Saving builds an UpdateProfileInfoRequest from the current field
 * text and selections, and onProfileUpdated closes the screen with RESULT_OK.
 */
package com.prinotec.havucum.view.edit_profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import app.ui.BaseActivity;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.City;
import com.prinotec.havucum.data.entity.data.ListValue;
import com.prinotec.havucum.data.entity.data.Town;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.request.UpdateProfileInfoRequest;
import com.prinotec.havucum.view.edit_profile.take_profile_photo.ImageCropActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.di.component.ScreenInjector;

import picker.BirthDatePicker;

import watcher.SimpleTextWatcher;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import utils.ActivityResultUtils;
import util.AppUtils;
import util.DateFormatter;
import utils.ImageUtils;
import util.StringUtils;

import mvp.EditProfileView;
import mvp.MvpPresenter;

import com.bumptech.glide.Glide;

import listener.SelectionListener;

public class EditProfileInfoActivity extends BaseActivity implements EditProfileView {

    @BindView(R.id.image_view_profile)
    protected AvatarImageView ivProfile;
    @BindView(R.id.text_edit_profile_photo)
    protected TextView txtEditProfilePhoto;
    @BindView(R.id.edit_user_name)
    protected TextInputLayout edtUserName;
    @BindView(R.id.edit_name)
    protected TextInputLayout edtName;
    @BindView(R.id.edit_surname)
    protected TextInputLayout edtSurname;
    @BindView(R.id.edit_email)
    protected TextInputLayout edtMail;
    @BindView(R.id.edit_phone)
    protected TextInputLayout edtPhone;
    @BindView(R.id.edit_birth_date)
    protected TextInputLayout edtBirthDate;
    @BindView(R.id.edit_gender)
    protected TextInputLayout edtGender;
    @BindView(R.id.edit_city)
    protected TextInputLayout edtCity;
    @BindView(R.id.edit_county)
    protected TextInputLayout edtCounty;
    /**
     * Path of the last cropped image returned by ImageCropActivity under the "camera_image_path"
     * extra.
     */
    private String imagePath;
    /**
     * Null until a county is picked in this session, and reset to null when a different city is
     * picked; null sends an empty town on save.
     */
    private Town selectedTown;
    /**
     * Null until a city is picked in this session; while null the request gets no city and county
     * lookups fall back to the stored user's city key.
     */
    private City selectedCity;
    /**
     * Created only for users whose identity is not confirmed, and bound to the birth date field
     * and the presenter.
     */
    private BirthDatePicker birthDatePicker;
    /**
     * Package-private so EditProfileInfoInjector in the same package can assign it; setupData
     * attaches it and releaseResources detaches it.
     */
    MvpPresenter<EditProfileView> presenter;

    /**
     * On the first pick selectedCity is null, so under the usual equals contract the county is
     * cleared too, even when the user already had one stored.
     */
    private final SelectionListener cityListener = new SelectionListener<City>() {
        @Override
        public void onItemSelected(City item, int position) {
            hideKeyboard();
            // A different city invalidates the chosen county
            if (!item.equals(selectedCity)) {
                selectedTown = null;
                edtCounty.getEditText().setText("");
            }

            selectedCity = item;
            edtCity.getEditText().setText(item.getName());
        }
    };

    /**
     * The picked town's value is what buildUpdateRequest sends as the town.
     */
    private final SelectionListener townListener = new SelectionListener<Town>() {
        @Override
        public void onItemSelected(Town item, int position) {
            hideKeyboard();
            selectedTown = item;
            edtCounty.getEditText().setText(item.getName());
        }
    };

    private final TextWatcher birthDateWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Only the shown name is stored; buildUpdateRequest later reduces it to its first letter.
     */
    private final SelectionListener genderListener = new SelectionListener<ListValue>() {
        @Override
        public void onItemSelected(ListValue item, int position) {
            edtGender.getEditText().setText(item.getName());
        }
    };

    @Override
    protected void saveState(Bundle outState) {
        // Lets the presenter keep its state in the bundle it later receives again through
        // attachView.
        presenter.saveState(outState);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, EditProfileInfoActivity.class);
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_action_save;
    }

    @Override
    protected void setupData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Must run before any bound field is touched, since the fields stay null until bound.
        ButterKnife.bind(this, rootView);
        final User user = User.getUser(getContext());

        // The initials with the app colour stay visible until Glide finishes loading the profile
        // picture into the same view.
        ivProfile.setTextAndColor(user.getInitials(), ContextCompat.getColor(getContext(), R.color.app_color));
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.centerCrop();

        Glide.with(getApplicationContext())
                .load(user.getProfilePicture())
                .apply(requestOptions)
                .into(ivProfile);

        edtUserName.getEditText().setText(user.getUsername());
        edtName.getEditText().setText(user.getName());
        edtSurname.getEditText().setText(user.getSurname());
        edtMail.getEditText().setText(user.getEmail());
        edtPhone.getEditText().setText(user.getPhoneNumber());

        // Only the code "E" shows "Erkek"; a null gender or any other value shows "Kadın".
        String gender = user.getGender() != null && user.getGender().equals("E") ? "Erkek" : "Kadın";
        edtGender.getEditText().setText(gender);
        edtCity.getEditText().setText(user.getCityValue());
        edtCounty.getEditText().setText(user.getTownValue());

        // Identity-confirmed users cannot change name, surname, birth date or city
        if (user.isTcknConfirmed()) {
            // Name and surname become read-only, the birth date is shown as plain text with no
            // picker, and the city field gets no click listener.
            edtName.getEditText().setFocusable(false);
            edtSurname.getEditText().setFocusable(false);
            edtBirthDate.getEditText().setText(DateFormatter.format(user.getBirthDate()));
        } else {
            // Guards against a layout without an inner edit text before attaching the watcher and
            // the picker.
            if (edtBirthDate.getEditText() != null) {
                edtBirthDate.getEditText().addTextChangedListener(this.birthDateWatcher);
                birthDatePicker = new BirthDatePicker(EditProfileInfoActivity.this, edtBirthDate.getEditText(), user.getBirthDate(), presenter);
            }

            edtCity.getEditText().setOnClickListener(EditProfileInfoActivity.this::onCityClicked);
        }

        txtEditProfilePhoto.setOnClickListener(EditProfileInfoActivity.this::pickProfilePhoto);
        edtGender.getEditText().setOnClickListener(EditProfileInfoActivity.this::showGenderPicker);
        // The lambda captures user so a county lookup can fall back to the stored city key when no
        // city was picked.
        edtCounty.getEditText().setOnClickListener(v -> onCountyClicked(user, v));
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectEditProfileInfoActivity(this);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.str_edit_profile);
    }

    /**
     * Offers two options from string resources; whichever is picked is sent later as its first
     * letter.
     */
    private void showGenderPicker(View view) {
        List<ListValue> genders = new ArrayList<>();
        genders.add(new ListValue(getString(R.string.str_male)));
        genders.add(new ListValue(getString(R.string.str_female)));
        StringUtils.showSelectionDialog(getContext(), genders, this.genderListener);
    }

    private void onCityClicked(View view) {
        presenter.loadCities();
    }

    private void onCountyClicked(User user, View view) {
        // A city is required. A picked city wins over the stored key, and when both are missing a
        // toast is shown and no towns are loaded.
        if (StringUtils.isEmpty(user.getCityKey()) && selectedCity == null) {
            showToast(getString(R.string.str_no_city));
            return;
        }

        presenter.loadTowns(selectedCity != null ? selectedCity.getValue() : user.getCityKey());
    }

    private void pickProfilePhoto(View view) {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        // When permissions are missing they are requested instead, and onPermissionsGranted opens
        // the same picker with the same request code.
        if (!hasPermissions(permissions)) {
            requestPermissions(permissions);
        } else {
            startActivityForResult(ImageUtils.createPickImageIntent(getContext(), getString(R.string.str_select_profile_picture)), 1005);
        }
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        startActivityForResult(ImageUtils.createPickImageIntent(getContext(), getString(R.string.str_select_profile_picture)), 1005);
    }

    @Override
    public void showCities(List<City> cities) {
        // The list is copied into an ArrayList before the dialog is shown; a pick reaches
        // cityListener.
        ArrayList<City> citiesList = new ArrayList<>(cities);
        StringUtils.showSelectionDialog(getContext(), citiesList, this.cityListener);
    }

    @Override
    public void showTowns(List<Town> towns) {
        ArrayList<Town> townsList = new ArrayList<>(towns);
        StringUtils.showSelectionDialog(getContext(), townsList, this.townListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1005: image picked, pass it on for cropping; 1006: cropped image ready
        if (resultCode == RESULT_OK) {
            if (requestCode == 1005) {
                Intent intent = new Intent(EditProfileInfoActivity.this, ImageCropActivity.class);
                // The picked image is written to a file, and only its path goes to the crop screen
                // under "EXTRA_PATH", the key ImageCropActivity reads.
                Bitmap bitmap = ActivityResultUtils.getBitmapFromResult(getContext(), resultCode, data);
                String path = ImageUtils.saveBitmapToFile(getContext(), bitmap, getContext().getString(R.string.app_name));
                intent.putExtra("EXTRA_PATH", path);
                startActivityForResult(intent, 1006);
            } else if (requestCode == 1006 && data != null) {
                // The key matches the extra set by ImageCropActivity.saveCroppedImage.
                imagePath = data.getStringExtra("camera_image_path");
                // The preview updates at once, before the presenter uploads the same file.
                Glide.with(getApplicationContext())
                        .load(imagePath)
                        .into(ivProfile);
                presenter.updateProfilePhoto(imagePath);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here and returns true; other items, such as home-up, go to
        // the superclass.
        if (item.getItemId() == R.id.action_save) {
            hideKeyboard();
            presenter.updateProfile(buildUpdateRequest());
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onProfileUpdated() {
        showToast(getString(R.string.str_profile_updated));
        // RESULT_OK tells the calling screen the profile changed; finish then closes this one.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The uploaded photo changed the stored member, so the calling screen shows it again.
     */
    @Override
    public void onProfilePhotoUpdated() {
        setResult(RESULT_OK);
    }

    /**
     * Reads the form at save time. For example, a birth date of "12.05.1990" splits into ["12",
     * "05", "1990"], giving day 12, month 5 and year 1990. Empty text gives no parts and sets no
     * birth fields. A non-numeric part makes Integer.parseInt throw NumberFormatException.
     */
    private UpdateProfileInfoRequest buildUpdateRequest() {
        String birthDate = this.edtBirthDate.getEditText().getText().toString();
        // Birth date text is day.month.year
        String[] dateComponents = birthDate.isEmpty() ? new String[0] : birthDate.split("\\.");
        UpdateProfileInfoRequest request = new UpdateProfileInfoRequest();

        request.setName(this.edtName.getEditText().getText().toString());
        request.setSurname(this.edtSurname.getEditText().getText().toString());

        // Without a pick in this session the city keeps the request's default, so the stored city
        // is not resent.
        if (selectedCity != null) {
            request.setCity(selectedCity.getValue());
        }

        if (selectedTown != null) {
            request.setTown(this.selectedTown.getValue());
        } else {
            // An empty town is sent whenever no county was picked this session, including after a
            // city change cleared it.
            request.setTown("");
        }

        // Gender is sent as its first letter
        String gender = this.edtGender.getEditText().getText().toString();
        // For example, "Erkek" gives "E", the same code initViews maps back when filling the form;
        // empty text sends an empty gender.
        request.setGender(!StringUtils.isEmpty(gender) ? gender.substring(0, 1) : "");
        request.setLang("tr");

        try {
            // Any exception while reading the device id falls back to a fixed placeholder, so the
            // request always has a value.
            request.setAndroidDeviceId(AppUtils.getDeviceId(getContext()));
        } catch (Exception e) {
            request.setAndroidDeviceId("zamazingo");
        }

        if (dateComponents.length > 0) {
            request.setBirthDay(Integer.parseInt(dateComponents[0]));
        }

        if (dateComponents.length > 1) {
            request.setBirthMonth(Integer.parseInt(dateComponents[1]));
        }

        if (dateComponents.length > 2) {
            request.setBirthYear(Integer.parseInt(dateComponents[2]));
        }

        return request;
    }
}
