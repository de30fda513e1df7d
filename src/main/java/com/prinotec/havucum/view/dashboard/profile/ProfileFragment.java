/*
 * Profile screen: bindViews fills the avatar, name, e-mail and referral code from the locally
 * stored user, then wires each row to a child screen, an activity or the share dialog. If no user
 * is stored, it logs out through the presenter and starts the login screen instead. Profile
 * editing is started for a result, and a RESULT_OK on return fills the fields again. The presenter
 * is attached in initData, detached in releaseViews and handed the saved state.
 */
package com.prinotec.havucum.view.dashboard.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.User;
import com.prinotec.havucum.data.entity.enums.WebViewType;
import com.prinotec.havucum.view.contactus.ContactUsFragment;
import com.prinotec.havucum.view.edit_profile.EditProfileInfoActivity;
import com.prinotec.havucum.view.family_member.list.FamilyMemberListFragment;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.settings.SettingsFragment;
import com.prinotec.havucum.view.toslaCode.ToslaCodeActivity;
import com.prinotec.havucum.view.web_view.WebViewFragment;

import app.di.component.ScreenInjector;
import dialog.ShareCodeDialog;
import com.bumptech.glide.Glide;
import profile.ProfileMvpContract;
import app.ui.BaseFragment;
import util.StringUtils;

public class ProfileFragment extends BaseFragment {

    @BindView(R.id.image_view_profile) protected AvatarImageView ivProfile;
    @BindView(R.id.button_edit_profile) protected Button btnEditProfile;
    @BindView(R.id.text_user_name) protected TextView txtUserName;
    @BindView(R.id.text_user_mail) protected TextView txtMail;
    @BindView(R.id.layout_what_is) protected LinearLayout layoutWhatIs;
    @BindView(R.id.layout_faq) protected LinearLayout layoutFaq;
    @BindView(R.id.layout_about_us) protected LinearLayout layoutAboutUs;
    @BindView(R.id.layout_contact_us) protected LinearLayout layoutContactUs;
    @BindView(R.id.layout_tosla_code) protected LinearLayout layoutToslaCode;
    @BindView(R.id.layout_family_member) protected LinearLayout layoutFamilyMember;
    @BindView(R.id.layout_reference_code) protected LinearLayout layoutReferenceCode;
    @BindView(R.id.text_referance_code) protected TextView txtReferanceCode;

    /**
     * Assigned by ProfileFragmentInjector; used without null checks.
     */
    protected ProfileMvpContract<Object> presenter;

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
        // Views must be bound before bindUserData and setupClickListeners touch them; the
        // listeners are wired even when bindUserData returns early for a missing user.
        ButterKnife.bind(ProfileFragment.this, view);
        bindUserData();
        setupClickListeners();
    }

    @Override
    protected void injectComponent(ScreenInjector injector) {
        injector.injectProfileFragment(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_action_settings;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the settings item opens a screen; other items go to the superclass, its result is
        // not used, and false is returned either way.
        if (menuItem.getItemId() == R.id.action_settings) {
            showChildFragment(SettingsFragment.newInstance());
        }
        else
            super.onOptionsItemSelected(menuItem);
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_profile_screen);
    }

    @Override
    protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    private void setupClickListeners() {
        btnEditProfile.setOnClickListener(this::onEditProfileClick);
        // The tosla code row is hidden on every bind, so its listener can fire only if the row is
        // made visible again later.
        layoutToslaCode.setVisibility(View.GONE);
        layoutToslaCode.setOnClickListener(this::onToslaCodeClick);
        layoutWhatIs.setOnClickListener(this::onWhatIsClick);
        layoutFaq.setOnClickListener(this::onFaqClick);
        layoutAboutUs.setOnClickListener(this::onAboutUsClick);
        layoutContactUs.setOnClickListener(this::onContactUsClick);
        layoutReferenceCode.setOnClickListener(this::onReferenceCodeClick);
        layoutFamilyMember.setOnClickListener(this::onFamilyMemberClick);
    }

    private void onWhatIsClick(View view) {
        showChildFragment(WebViewFragment.newInstance(WebViewType.WHAT_IS));
    }

    private void onFaqClick(View view) {
        showChildFragment(WebViewFragment.newInstance(WebViewType.FAQ));
    }

    private void onAboutUsClick(View view) {
        showChildFragment(WebViewFragment.newInstance(WebViewType.ABOUT));
    }

    private void onContactUsClick(View view) {
        showChildFragment(ContactUsFragment.newInstance());
    }

    private void onEditProfileClick(View view) {
        // Request code 1007 is not checked on return; onActivityResult reacts to any RESULT_OK.
        startActivityForResult(EditProfileInfoActivity.createIntent(getContext()), 1007);
    }

    private void onReferenceCodeClick(View view) {
        showShareDialog();
    }

    private void shareReferenceCode() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Builds a plain-text message containing the user's referral code and lets the user pick
        // the receiving app through a chooser.
        String code = User.getUser(getContext()).getReferanceCode();
        String share = "Merhaba " + code + " kodunu kullanarak Sampleapp'a üye ol.\n\n" + "https://www.sampleapp.example/Customer/MobileAppDownloadLink";
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sampleapp Referans Üyelik Kodu");
        intent.putExtra(Intent.EXTRA_TEXT, share);
        startActivity(Intent.createChooser(intent, "Sampleapp"));
    }

    private void onFamilyMemberClick(View view) {
        showChildFragment(FamilyMemberListFragment.newInstance());
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    private void onToslaCodeClick(View view) {
        startActivity(ToslaCodeActivity.createIntent(getContext()));
    }

    private void bindUserData() {

        User user = User.getUser(getContext());
        // With no stored user the fields are left unfilled and the login screen is started.
        if (user == null) {
            presenter.logout();
            startActivity(LoginActivity.getStartIntent(getContext()));
            return;
        }
        // The initials on the app colour stay visible until, when a picture URL exists, Glide
        // loads the image into the same view.
        ivProfile.setTextAndColor(user.getInitials(), ContextCompat.getColor(getContext(), R.color.app_color));

        if (StringUtils.isEmpty(user.getProfilePicture()) == false) {
            ivProfile.setTextAndColor(user.getInitials(), ContextCompat.getColor(getContext(), R.color.app_color));
            // The load is tied to the application context rather than to this fragment.
            Glide.with(getContext().getApplicationContext())
                    .load(user.getProfilePicture())
                    .into(ivProfile);
        }

        txtReferanceCode.setText(user.getReferanceCode());
        txtMail.setText(user.getEmail());
        txtUserName.setText(user.getFullname());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity started for a result that ends with
        // RESULT_OK reloads the user.
        switch (resultCode) {
            case Activity.RESULT_OK:
                bindUserData();
                break;
        }
    }

    private void showShareDialog() {
        // The dialog receives shareReferenceCode as its callback, so sharing starts only when the
        // dialog calls it.
        new ShareCodeDialog(getContext(), this::shareReferenceCode).show();
    }
}
