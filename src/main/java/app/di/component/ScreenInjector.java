/*
 * Declares one field-injection entry point for each screen type, 34 in all: 15 take a parameter
 * named activity and 19 take one named fragment. Each method takes exactly one concrete screen
 * class and returns nothing, so the caller passes an instance it already holds and gets it back
 * changed in place. The methods have distinct names rather than being overloads of a single
 * inject, so the caller chooses by name the method that matches the screen.
 */
package app.di.component;

import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.change_password.ChangePasswordFragment;
import com.prinotec.havucum.view.completed_surveys.TransactionListFragment;
import com.prinotec.havucum.view.contactus.ContactUsFragment;
import com.prinotec.havucum.view.dashboard.awards.AwardsFragment;
import com.prinotec.havucum.view.dashboard.home.HomeFragment;
import com.prinotec.havucum.view.dashboard.home.familysurveylist.FamilySurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.old_surveys.MissedSurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragment;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.notifications.NotificationFragment;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragment;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.prinotec.havucum.view.edit_profile.EditProfileInfoActivity;
import com.prinotec.havucum.view.family_member.add_edit.AddEditFamilyMemberActivity;
import com.prinotec.havucum.view.family_member.familiyotp.FamilyOtpActivity;
import com.prinotec.havucum.view.family_member.familysurveyotp.FamilySurveyOtpActivity;
import com.prinotec.havucum.view.family_member.list.FamilyMemberListFragment;
import com.prinotec.havucum.view.family_member.ses.FamilySesActivity;
import com.prinotec.havucum.view.faq.FaqFragment;
import com.prinotec.havucum.view.forgetMail.ForgetPasswordActivity;
import com.prinotec.havucum.view.freeze_account.FreezeAccountFragment;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.paymentinformation.PaymentInformationFragment;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;
import com.prinotec.havucum.view.register.account_information.AccountInformationFragment;
import com.prinotec.havucum.view.register.otp_validation.OtpActivity;
import com.prinotec.havucum.view.register.personel_information.PersonelDetailsFragment;
import com.prinotec.havucum.view.settings.SettingsFragment;
import com.prinotec.havucum.view.splash.SplashActivity;
import com.prinotec.havucum.view.toslaCode.ToslaCodeActivity;
import com.prinotec.havucum.view.user_agreement.UserAgreementActivity;
import com.prinotec.havucum.view.web_view.WebViewFragment;

/**
 * Implementations must provide every method, so adding a screen here means adding its injection
 * method to each implementing class as well.
 */
public interface ScreenInjector {
    /**
     * The family OTP screen and the family survey OTP screen each have their own method, because
     * they are different classes.
     */
    void injectFamilyOtpActivity(FamilyOtpActivity activity);

    void injectSplashActivity(SplashActivity activity);

    void injectAccountInformationFragment(AccountInformationFragment fragment);

    void injectFamilySurveyOtpActivity(FamilySurveyOtpActivity activity);

    void injectProfileFragment(ProfileFragment fragment);

    void injectFreezeAccountFragment(FreezeAccountFragment fragment);

    void injectTransactionListFragment(TransactionListFragment fragment);

    void injectContactUsFragment(ContactUsFragment fragment);

    void injectUserAgreementActivity(UserAgreementActivity activity);

    void injectSurveyActivity(SurveyActivity activity);

    void injectFamilySurveyListFragment(FamilySurveyListFragment fragment);

    void injectChangePasswordFragment(ChangePasswordFragment fragment);

    void injectFamilySesActivity(FamilySesActivity activity);

    void injectLoginActivity(LoginActivity activity);

    void injectSurveyListFragment(SurveyListFragment fragment);

    /**
     * DashboardActivity has its own method, separate from the fragments it hosts, such as the
     * home, awards, notification and profile fragments.
     */
    void injectDashboardActivity(DashboardActivity activity);

    void injectPhoneEntryActivity(PhoneEntryActivity activity);

    void injectWebViewFragment(WebViewFragment fragment);

    void injectOtpActivity(OtpActivity activity);

    void injectHomeFragment(HomeFragment fragment);

    void injectSurveyInfoFragment(SurveyInfoFragment fragment);

    void injectSettingsFragment(SettingsFragment fragment);

    void injectUserAgreementRenewActivity(UserAgreementRenewActivity activity);

    void injectToslaCodeActivity(ToslaCodeActivity activity);

    void injectPaymentInformationFragment(PaymentInformationFragment fragment);

    void injectForgetPasswordActivity(ForgetPasswordActivity activity);

    void injectPersonelDetailsFragment(PersonelDetailsFragment fragment);

    void injectAwardsFragment(AwardsFragment fragment);

    void injectNotificationFragment(NotificationFragment fragment);

    void injectMissedSurveyListFragment(MissedSurveyListFragment fragment);

    /**
     * Both adding and editing a family member go through one activity type, so a single method
     * covers both cases.
     */
    void injectAddEditFamilyMemberActivity(AddEditFamilyMemberActivity activity);

    void injectFamilyMemberListFragment(FamilyMemberListFragment fragment);

    void injectEditProfileInfoActivity(EditProfileInfoActivity activity);

    void injectFaqFragment(FaqFragment fragment);
}
