/*
 * Settings screen that opens password-change and account-freeze child screens, the user agreement
 * activity and a logout confirmation, and keeps four notification switches in step with the stored
 * User. The switches start from the stored User. Each click sends all four current states to a
 * per-channel presenter save, and the presenter answers through the matching show*Switch callback.
 * A success writes all four states back into the stored User, while a failure flips only the
 * clicked switch back. The presenter must be injected before initData attaches it, and
 * releaseViews detaches it.
 */
package com.prinotec.havucum.view.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.BaseFragment;
import com.prinotec.havucum.R;
import com.prinotec.havucum.data.entity.data.User;
import notifications.NotificationContract;
import notifications.NotificationView;
import util.DialogUtils;
import util.PreferenceStore;
import app.di.component.ScreenInjector;
import com.prinotec.havucum.view.change_password.ChangePasswordFragment;
import com.prinotec.havucum.view.freeze_account.FreezeAccountFragment;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.user_agreement.UserAgreementActivity;

public class SettingsFragment extends BaseFragment implements NotificationView {

    /**
     * Set by SettingsFragmentInjector.injectPresenter. initData, releaseViews, saveState and every
     * toggle handler dereference it, so injection has to happen first.
     */
    protected NotificationContract<NotificationView> presenter;
    @BindView(R.id.layout_change_password) protected LinearLayout layoutChangePassword;
    @BindView(R.id.layout_freeze_account) protected LinearLayout layoutFreezeAccount;
    @BindView(R.id.layout_user_agreement) protected LinearLayout layoutUserAgreement;
    @BindView(R.id.switch_email_notif) protected SwitchCompat switchMail;
    @BindView(R.id.switch_push_notif) protected SwitchCompat switchPush;
    @BindView(R.id.switch_whatsapp) protected SwitchCompat switchWhatsApp;
    @BindView(R.id.switch_sms) protected SwitchCompat switchSms;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override protected void bindViews(View view) {
        // Binding must come first, because setupListeners dereferences the bound layouts and
        // switches, which are null until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        setupListeners();
    }

    @Override protected void injectComponent(ScreenInjector screenInjector) {
        screenInjector.injectSettingsFragment(this);
    }

    @Override protected void initData(Bundle savedInstanceState) {
        presenter.attachView(this, savedInstanceState);
    }

    @Override protected void releaseViews() {
        presenter.detachView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected String getToolbarTitle() {
        return getString(R.string.str_settings);
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override protected int getMenuResId() {
        return R.menu.menu_action_exit;
    }

    /**
     * Returns false for every item, including the logout action after its dialog is shown; the
     * result of the super call is discarded.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_log_out) {
            confirmLogOut();
        } else {
            super.onOptionsItemSelected(item);
        }
        return false;
    }

    @Override protected void saveState(Bundle outState) {
        presenter.saveState(outState);
    }

    private void setupListeners() {
        layoutChangePassword.setOnClickListener(this::openChangePassword);
        layoutFreezeAccount.setOnClickListener(this::openFreezeAccount);
        layoutUserAgreement.setOnClickListener(this::openUserAgreement);
        switchMail.setOnClickListener(this::onMailToggle);
        switchPush.setOnClickListener(this::onPushToggle);
        switchWhatsApp.setOnClickListener(this::onWhatsAppToggle);
        switchSms.setOnClickListener(this::onSmsToggle);
        // Initial states are applied after the click listeners are attached, yet no save is sent:
        // setChecked changes the state without a click, so OnClickListener does not fire.
        User user = User.getUser(getContext());
        switchPush.setChecked(user.isHasPushNotification());
        switchMail.setChecked(user.isHasEmailNotification());
        switchWhatsApp.setChecked(user.isHasWhatsappPermission());
        switchSms.setChecked(user.isHasSmsNotification());
    }

    private void openChangePassword(View view) {
        showChildFragment(ChangePasswordFragment.newInstance());
    }

    private void openFreezeAccount(View view) {
        showChildFragment(FreezeAccountFragment.newInstance());
    }

    private void openUserAgreement(View view) {
        startActivity(UserAgreementActivity.newIntent(getContext()));
    }

    /**
     * A click listener runs after the toggle, so isChecked() is already the new value. Each switch
     * has its own presenter call, and its show*Switch callback handles the result.
     */
    private void onMailToggle(View view) {
        // All four states go to the presenter, not only the clicked one; for example, turning mail
        // on while only push is on sends (true, true, false, false).
        presenter.saveMailSetting(switchMail.isChecked(), switchPush.isChecked(), switchWhatsApp.isChecked(), switchSms.isChecked());
    }

    private void onPushToggle(View view) {
        presenter.savePushSetting(switchMail.isChecked(), switchPush.isChecked(), switchWhatsApp.isChecked(), switchSms.isChecked());
    }

    private void onWhatsAppToggle(View view) {
        presenter.saveWhatsAppSetting(switchMail.isChecked(), switchPush.isChecked(), switchWhatsApp.isChecked(), switchSms.isChecked());
    }

    private void onSmsToggle(View view) {
        presenter.saveSmsSetting(switchMail.isChecked(), switchPush.isChecked(), switchWhatsApp.isChecked(), switchSms.isChecked());
    }

    public void confirmLogOut() {
        // logOut is passed as the confirm action, so nothing is cleared unless the user accepts
        // the dialog.
        DialogUtils.showConfirm(getContext(), getString(R.string.str_exit_question), getString(R.string.str_continue), this::logOut);
    }

    private void logOut() {
        // Clears the session before starting LoginActivity; no intent flags are set on this
        // intent.
        presenter.clearSession();
        startActivity(LoginActivity.getStartIntent(getContext()));
    }

    /**
     * Mail and push share the same success and error texts, while WhatsApp and SMS each have their
     * own.
     */
    @Override public void showMailSwitch(boolean success) {
        if (success) {
            showToast(getString(R.string.str_notif_change_successr));
            saveNotificationSettings();
        } else {
            // isChecked() already holds the clicked value, so negating it restores the state from
            // before the click: a failed attempt to turn mail on sets it back to off. setChecked
            // triggers no click, so this rollback sends no new save.
            switchMail.setChecked(!switchMail.isChecked());
            showToast(getString(R.string.str_notif_change_error));
        }
    }

    @Override public void showWhatsAppSwitch(boolean success) {
        if (success) {
            showToast(getString(R.string.str_whatsapp_change_success));
            saveNotificationSettings();
        } else {
            switchWhatsApp.setChecked(!switchWhatsApp.isChecked());
            showToast(getString(R.string.str_whatsapp_change_error));
        }
    }

    @Override public void showSmsSwitch(boolean success) {
        if (success) {
            showToast(getString(R.string.str_sms_change_success));
            saveNotificationSettings();
        } else {
            switchSms.setChecked(!switchSms.isChecked());
            showToast(getString(R.string.str_sms_change_error));
        }
    }

    @Override public void showPushSwitch(boolean success) {
        if (success) {
            showToast(getString(R.string.str_notif_change_successr));
            saveNotificationSettings();
        } else {
            switchPush.setChecked(!switchPush.isChecked());
            showToast(getString(R.string.str_notif_change_error));
        }
    }

    /**
     * Reloads the User so its other fields are kept, then overwrites all four notification flags
     * from the current switches and stores the object under the key "user". Because every flag is
     * written, not just the saved channel, the stored copy matches the screen after each
     * successful save.
     */
    private void saveNotificationSettings() {
        PreferenceStore preferenceStore = new PreferenceStore(getContext());
        User user = User.getUser(getContext());
        user.setHasEmailNotification(switchMail.isChecked());
        user.setHasPushNotification(switchPush.isChecked());
        user.setHasWhatsappPermission(switchWhatsApp.isChecked());
        user.setHasSmsNotification(switchSms.isChecked());
        preferenceStore.put("user", user);
    }
}
