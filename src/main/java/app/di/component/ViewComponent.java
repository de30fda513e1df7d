/*
 * Builds the presenters, a shared progress dialog and app resources, and hands them to the app's
 * screens through the ScreenInjector interface. Each public inject method passes its screen to a
 * private inject*Members helper. Activities receive the memoized dialog, the resources from
 * AppComponent and then a presenter, while fragments receive only a presenter. A presenter is made
 * on demand in two steps: create*Presenter takes a new instance from a factory and sets the API
 * service on it, and get*Presenter passes viewModule and that instance to a provider, whose result
 * goes to the view. The nested Builder collects ActivityModule, AppComponent and an optional
 * ViewModule, and its build() is the only way to obtain a component.
 */
package app.di.component;

import com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivity;
import com.prinotec.havucum.view.change_password.ChangePasswordFragment;
import com.prinotec.havucum.view.change_password.ChangePasswordFragmentInjector;
import com.prinotec.havucum.view.completed_surveys.TransactionListFragment;
import com.prinotec.havucum.view.completed_surveys.TransactionListFragmentInjector;
import com.prinotec.havucum.view.contactus.ContactUsFragment;
import com.prinotec.havucum.view.contactus.ContactUsFragmentInjector;
import com.prinotec.havucum.view.dashboard.awards.AwardsFragment;
import com.prinotec.havucum.view.dashboard.awards.AwardsFragmentInjector;
import com.prinotec.havucum.view.dashboard.home.HomeFragment;
import com.prinotec.havucum.view.dashboard.home.HomeFragmentInjector;
import com.prinotec.havucum.view.dashboard.home.familysurveylist.FamilySurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.familysurveylist.FamilySurveyListFragmentInjector;
import com.prinotec.havucum.view.dashboard.home.old_surveys.MissedSurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.old_surveys.MissedSurveyListFragmentInjector;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragment;
import com.prinotec.havucum.view.dashboard.home.survey_list.SurveyListFragmentInjector;
import com.prinotec.havucum.view.dashboard.main.DashboardActivity;
import com.prinotec.havucum.view.dashboard.main.DashboardActivityInjector;
import com.prinotec.havucum.view.dashboard.main.DashboardMvpContract;
import com.prinotec.havucum.view.dashboard.main.DashboardPresenter;
import com.prinotec.havucum.view.dashboard.notifications.NotificationFragment;
import com.prinotec.havucum.view.dashboard.notifications.NotificationFragmentInjector;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragment;
import com.prinotec.havucum.view.dashboard.profile.ProfileFragmentInjector;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivity;
import com.prinotec.havucum.view.dashboard.survey.SurveyActivityInjector;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragment;
import com.prinotec.havucum.view.dashboard.survey_info.SurveyInfoFragmentInjector;
import com.prinotec.havucum.view.edit_profile.EditProfileInfoActivity;
import com.prinotec.havucum.view.edit_profile.EditProfileInfoInjector;
import com.prinotec.havucum.view.family_member.add_edit.AddEditFamilyMemberActivity;
import com.prinotec.havucum.view.family_member.add_edit.AddEditFamilyMemberPresenterBinder;
import com.prinotec.havucum.view.family_member.familiyotp.FamilyOtpActivity;
import com.prinotec.havucum.view.family_member.familiyotp.FamilyOtpPresenterBinder;
import com.prinotec.havucum.view.family_member.familysurveyotp.FamilySurveyOtpActivity;
import com.prinotec.havucum.view.family_member.familysurveyotp.FamilySurveyOtpPresenterBinder;
import com.prinotec.havucum.view.family_member.list.FamilyMemberListFragment;
import com.prinotec.havucum.view.family_member.list.FamilyMemberListPresenterBinder;
import com.prinotec.havucum.view.family_member.ses.FamilySesActivity;
import com.prinotec.havucum.view.family_member.ses.FamilySesPresenterInjector;
import com.prinotec.havucum.view.faq.FaqFragment;
import com.prinotec.havucum.view.faq.FaqFragmentPresenterInjector;
import com.prinotec.havucum.view.forgetMail.ForgetPasswordActivity;
import com.prinotec.havucum.view.forgetMail.ForgetPasswordPresenterInjector;
import com.prinotec.havucum.view.freeze_account.FreezeAccountFragment;
import com.prinotec.havucum.view.freeze_account.FreezeAccountPresenterInjector;
import com.prinotec.havucum.view.login.main.LoginActivity;
import com.prinotec.havucum.view.login.main.LoginActivityInjector;
import com.prinotec.havucum.view.paymentinformation.PaymentInformationFragment;
import com.prinotec.havucum.view.paymentinformation.PaymentInformationFragmentInjector;
import com.prinotec.havucum.view.phone_entry.PhoneEntryActivity;
import com.prinotec.havucum.view.phone_entry.PhoneEntryPresenterInjector;
import com.prinotec.havucum.view.register.account_information.AccountInformationFragment;
import com.prinotec.havucum.view.register.account_information.AccountInformationPresenterInjector;
import com.prinotec.havucum.view.register.otp_validation.OtpActivity;
import com.prinotec.havucum.view.register.otp_validation.OtpActivityInjector;
import com.prinotec.havucum.view.register.personel_information.PersonelDetailsFragment;
import com.prinotec.havucum.view.register.personel_information.PersonelDetailsFragmentInjector;
import com.prinotec.havucum.view.settings.SettingsFragment;
import com.prinotec.havucum.view.settings.SettingsFragmentInjector;
import com.prinotec.havucum.view.splash.SplashActivity;
import com.prinotec.havucum.view.splash.SplashActivityInjector;
import com.prinotec.havucum.view.toslaCode.ToslaCodeActivity;
import com.prinotec.havucum.view.toslaCode.ToslaCodeActivityInjector;
import com.prinotec.havucum.view.user_agreement.UserAgreementActivity;
import com.prinotec.havucum.view.user_agreement.UserAgreementPresenterBinder;
import com.prinotec.havucum.view.web_view.WebViewFragment;
import com.prinotec.havucum.view.web_view.WebViewFragmentPresenterBinder;

import app.question.QuestionPresenterProvider;
import app.question.QuestionView;

import app.ui.BaseActivityFields;

import app.ui.splash.SplashPresenter;
import app.ui.splash.SplashPresenterFactory;
import app.ui.splash.SplashPresenterImpl;
import app.ui.splash.SplashView;

import com.prinotec.havucum.mvp.PresenterInjector;

import app.di.ViewModule;
import app.di.ProgressDialogFactory;
import app.di.ActivityModule;
import app.di.RegistrationProviderFactory;
import app.di.AddEditFamilyMemberPresenterProvider;
import app.di.AwardsPresenterProvider;
import app.di.ChangePasswordProviderFactory;
import app.di.ContactUsProviderFactory;
import app.di.DashboardMainProvider;
import app.di.EditProfileInfoPresenterProvider;
import app.di.FamilyMemberListPresenterProvider;
import app.di.FamilyOtpPresenterProvider;
import app.di.FamilySesPresenterProvider;
import app.di.FamilySurveyListPresenterProvider;
import app.di.SurveyOtpPresenterProvider;
import app.di.FaqPresenterProvider;
import app.di.ForgetPasswordPresenterProvider;
import app.di.AccountPresenterProvider;
import app.di.SurveyListPresenterProvider;
import app.di.LoginProviderFactory;
import app.di.MissedSurveyListPresenterProvider;
import app.di.PresenterContractProvider;
import app.di.OtpPresenterProvider;
import app.di.PaymentInformationProviderFactory;
import app.di.PersonelDetailsProviderFactory;
import app.di.PhoneEntryPresenterProvider;
import app.di.ProfilePresenterProvider;
import app.di.NotificationProviderFactory;
import app.di.SplashProviderFactory;
import app.di.SurveyInfoPresenterProvider;
import app.di.SurveyProviderFactory;
import app.di.DefaultProviderFactory;
import app.di.ToslaCodeProviderFactory;
import app.di.TransactionsProviderFactory;
import app.di.RegisterPresenterProvider;
import app.di.ContractPresenterProvider;
import app.di.WebViewPresenterProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dialog.ProgressDialog;

import account.ForgetPasswordPresenterImpl;
import account.ForgetPasswordPresenterFactory;
import account.LogoutView;
import account.ForgetPasswordPresenter;

import account.presenter.AccountPresenter;
import account.presenter.AccountPresenterFactory;
import account.presenter.AccountPresenterImpl;
import account.presenter.AccountView;

import survey.SurveyListPresenter;
import survey.SurveyListPresenterFactory;
import survey.SurveyListPresenterImpl;
import survey.SurveyListView;

import missedsurvey.MissedSurveyPresenter;
import missedsurvey.MissedSurveyListPresenterFactory;
import missedsurvey.MissedSurveyListPresenterImpl;

import login.LoginPresenter;
import login.LoginPresenterFactory;
import login.LoginPresenterImpl;
import login.LoginView;

import app.register.RegisterContract;

import notifications.NotificationPresenter;
import notifications.NotificationPresenterFactory;
import notifications.NotificationContract;
import notifications.NotificationView;

import memberedit.AddEditFamilyMemberPresenter;
import memberedit.AddEditFamilyMemberPresenterFactory;
import memberedit.AddEditFamilyMemberPresenterImpl;
import memberedit.AddEditFamilyMemberView;

import awards.AwardsPresenter;
import awards.AwardsPresenterFactory;
import awards.AwardsPresenterImpl;
import awards.AwardsView;

import paymentinformation.PaymentInformationPresenter;
import paymentinformation.PaymentInformationPresenterFactory;
import paymentinformation.PaymentInformationPresenterImpl;
import paymentinformation.PaymentInformationView;

import changepassword.ChangePasswordPresenter;
import changepassword.ChangePasswordPresenterFactory;
import changepassword.ChangePasswordPresenterImpl;
import changepassword.ChangePasswordView;

import personel.PersonelPresenter;
import personel.PersonelDetailsPresenterFactory;
import personel.PersonelDetailsPresenterImpl;
import personel.PersonelView;

import app.otp.OtpPresenter;
import app.otp.OtpPresenterFactory;
import app.otp.OtpPresenterImpl;
import app.otp.OtpView;

import contactus.ContactUsPresenter;
import contactus.ContactUsPresenterFactory;
import contactus.ContactUsPresenterImpl;
import contactus.ContactUsView;

import phoneentry.PhoneEntryPresenter;
import phoneentry.PhoneEntryPresenterFactory;
import phoneentry.PhoneEntryPresenterImpl;

import profile.ProfileMvpContract;
import profile.ProfilePresenterFactory;
import profile.ProfilePresenterImpl;

import mvp.MvpPresenter;
import mvp.EditProfileInfoPresenterFactory;
import mvp.EditProfileInfoPresenterImpl;
import mvp.EditProfileView;

import presenters.PresenterContract;
import presenters.SimplePresenterFactory;
import presenters.SimplePresenter;
import presenters.ViewContract;

import familylist.FamilyMemberListPresenter;
import familylist.FamilyMemberListPresenterFactory;
import familylist.FamilyMemberListPresenterImpl;
import familylist.FamilyMemberListView;

import memberotp.FamilyOtpPresenter;
import memberotp.FamilyOtpPresenterFactory;
import memberotp.FamilyOtpPresenterImpl;
import memberotp.FamilyOtpView;

import surveyinfo.SurveyInfoPresenter;
import surveyinfo.SurveyInfoPresenterFactory;
import surveyinfo.SurveyInfoPresenterImpl;
import surveyinfo.SurveyInfoView;

import familyses.FamilySesPresenter;
import familyses.FamilySesPresenterFactory;
import familyses.FamilySesPresenterImpl;
import familyses.FamilySesView;

import presenter.base.PresenterView;
import presenter.base.DefaultPresenterFactory;
import presenter.base.DefaultPresenter;

import familysurvey.FamilySurveyListPresenter;
import familysurvey.FamilySurveyListPresenterFactory;
import familysurvey.FamilySurveyListPresenterImpl;
import familysurvey.FamilySurveyListView;

import tosla.ToslaCodePresenter;
import tosla.ToslaCodePresenterFactory;
import tosla.ToslaCodePresenterImpl;
import tosla.ToslaCodeView;

import app.survey.SurveyContract;
import app.survey.SurveyPresenterFactory;
import app.survey.SurveyPresenter;
import app.survey.SurveyView;

import app.transactions.TransactionsPresenterContract;
import app.transactions.TransactionsPresenterFactory;
import app.transactions.TransactionsPresenter;
import app.transactions.TransactionsView;

import presenter.register.RegisterPresenter;
import presenter.register.RegisterPresenterFactory;
import presenter.register.RegisterPresenterImpl;
import presenter.register.RegisterView;

import contract.ContractPresenter;
import contract.ContractPresenterFactory;
import contract.ContractPresenterImpl;
import contract.ContractView;

import faq.FaqPresenter;
import faq.FaqPresenterFactory;
import faq.FaqPresenterImpl;

import webview.WebViewPresenter;
import webview.WebViewPresenterFactory;
import webview.WebViewPresenterImpl;

/**
 * Implements ScreenInjector and keeps only the three fields set in initialize. An injection
 * therefore depends on those fields and on the instance passed in, never on an earlier injection,
 * apart from the one shared dialog. Each public inject method forwards to a private inject*Members
 * helper that returns its argument, and the public methods, being void, drop that value.
 */
public final class ViewComponent implements ScreenInjector {
  /**
   * Source of the app resources and of the API service handed to each presenter. It is set from the
   * Builder, whose build() refuses to finish while it is null, so the getters below can use it
   * without a null check.
   */
  private AppComponent appComponent;

  /**
   * Passed as the first argument to every app.di presenter provider call. It is never null
   * after build(), because the Builder creates a default ViewModule when none was set.
   */
  private ViewModule viewModule;

  /**
   * Shared by every activity this component injects: a SplashActivity and a later LoginActivity
   * both receive the one ProgressDialog built on the first get(). Fragment injection never reads
   * this field, so a component that only ever injects fragments never asks ProgressDialogFactory
   * for a dialog. A second component built from the same Builder wraps its own provider and
   * therefore builds its own dialog.
   */
  private Provider<ProgressDialog> progressDialogProvider;

  /**
   * Runs once, from the private constructor. The Builder has already checked activityModule and
   * appComponent and filled in viewModule, so nothing here needs to guard against null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes the provider lazy and memoizing. ProgressDialogFactory does not run until the
    // first activity injection calls get(), and afterwards it never runs again for this component.
    // If you remove the wrapper, each activity would get its own dialog.
    this.progressDialogProvider = DoubleCheck.provider(ProgressDialogFactory.create(builder.activityModule));
    // This copies only the reference. Resources and the API service are read from it again on every
    // injection, not cached here.
    this.appComponent = builder.appComponent;
    // Stored by reference, like appComponent. If build() runs twice on one Builder, both
    // components hold the same ViewModule, including the default that build() created, and pass it
    // to every provider call they make.
    this.viewModule = builder.viewModule;
  }

  /**
   * Every activity injection follows the same order: dialog, then resources, then presenter. If
   * appComponent.getResources() returns null, checkNotNull throws a NullPointerException after the
   * dialog is already set. The activity is then left with a dialog but no resources and no
   * presenter.
   */
  private SplashActivity injectSplashActivityMembers(SplashActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    // checkNotNull hands back its argument unchanged when it is non-null, so the activity gets the
    // very object AppComponent returned, and the message text is used only in the exception.
    // getResources() is called anew for each activity injection; this component never keeps the
    // result.
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built only now, after both base fields. If building it fails, for example
    // because getApi() returns null inside injectSplashPresenterImpl, the activity keeps its
    // dialog and resources but gets no presenter, and the exception reaches the caller of
    // injectSplashActivity.
    SplashActivityInjector.injectPresenter(instance, getSplashPresenter());
    // Returning the argument lets the helper be used as an expression. injectSplashActivity
    // ignores the value.
    return instance;
  }

  private AccountInformationFragment injectAccountInformationFragmentMembers(
      AccountInformationFragment instance) {
    // A fresh app.register.RegisterPresenter is built for each call, so two fragments never share
    // a presenter.
    AccountInformationPresenterInjector.setPresenter(instance, getAccountInformationPresenter());
    return instance;
  }

  private PersonelDetailsFragment injectPersonelDetailsFragmentMembers(
      PersonelDetailsFragment instance) {
    // Fragments take only this one step, with no dialog and no resources. The presenter comes from
    // PersonelDetailsPresenterFactory.create(), gets its API service, and is then passed with
    // viewModule to PersonelDetailsProviderFactory.provide. The PersonelPresenter<PersonelView>
    // that provide returns is what the fragment stores.
    PersonelDetailsFragmentInjector.setPresenter(instance, getPersonelDetailsPresenter());
    return instance;
  }

  private OtpActivity injectOtpActivityMembers(OtpActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // OtpPresenterFactory builds the instance, and OtpPresenterProvider.proxyProvideOtpPresenter
    // returns the OtpPresenter<OtpView> the activity receives. As with every activity here, the
    // presenter step comes last, so a failure there leaves the two base fields already set.
    OtpActivityInjector.setPresenter(instance, getOtpPresenter());
    return instance;
  }

  private PhoneEntryActivity injectPhoneEntryActivityMembers(PhoneEntryActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The phone entry presenter comes from PhoneEntryPresenterFactory and passes through
    // PhoneEntryPresenterProvider. Its view type parameter is Object rather than a phone-entry
    // view interface.
    PhoneEntryPresenterInjector.setPresenter(instance, getPhoneEntryPresenter());
    return instance;
  }

  private UserAgreementActivity injectUserAgreementActivityMembers(UserAgreementActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // UserAgreementActivity gets a presenter.register.RegisterPresenter built by
    // presenter.register's RegisterPresenterFactory. That is a different type from
    // app.register.RegisterPresenter, which goes to AccountInformationFragment, so changing one
    // register presenter leaves the other screen's wiring as it is.
    UserAgreementPresenterBinder.setPresenter(instance, getUserAgreementPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivityMembers(LoginActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // LoginPresenterFactory builds the instance, and LoginProviderFactory.provide returns the
    // LoginPresenter<LoginView> injected here. This call uses the provide form rather than the
    // proxyProvide form.
    LoginActivityInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  private SettingsFragment injectSettingsFragmentMembers(SettingsFragment instance) {
    // SettingsFragment receives a NotificationContract<NotificationView>, built from
    // notifications.NotificationPresenterFactory and passed through NotificationProviderFactory.
    // NotificationFragment instead gets a presenter built by presenters.SimplePresenterFactory, so
    // the two screens do not share a presenter type.
    SettingsFragmentInjector.injectPresenter(instance, getSettingsPresenter());
    return instance;
  }

  private FamilyMemberListFragment injectFamilyMemberListFragmentMembers(
      FamilyMemberListFragment instance) {
    // FamilyMemberListPresenterFactory builds the instance, and FamilyMemberListPresenterProvider
    // returns the FamilyMemberListPresenter<FamilyMemberListView> this fragment stores. Like every
    // fragment helper, this one triggers no getResources() call.
    FamilyMemberListPresenterBinder.injectPresenter(instance, getFamilyMemberListPresenter());
    return instance;
  }

  private AddEditFamilyMemberActivity injectAddEditFamilyMemberActivityMembers(
      AddEditFamilyMemberActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // AddEditFamilyMemberPresenterProvider returns the presenter. The instance behind it comes
    // from AddEditFamilyMemberPresenterFactory with its API service already set.
    AddEditFamilyMemberPresenterBinder.setPresenter(instance, getAddEditFamilyMemberPresenter());
    return instance;
  }

  private FamilyOtpActivity injectFamilyOtpActivityMembers(FamilyOtpActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // FamilyOtpActivity and FamilySurveyOtpActivity use separate presenter packages: memberotp
    // here, and surveyotp for the survey one.
    FamilyOtpPresenterBinder.setPresenter(instance, getFamilyOtpPresenter());
    return instance;
  }

  private FamilySesActivity injectFamilySesActivityMembers(FamilySesActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // FamilySesPresenterFactory builds the instance, and FamilySesPresenterProvider returns the
    // FamilySesPresenter<FamilySesView> handed to the activity.
    FamilySesPresenterInjector.injectPresenter(instance, getFamilySesPresenter());
    return instance;
  }

  private FamilySurveyOtpActivity injectFamilySurveyOtpActivityMembers(FamilySurveyOtpActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The surveyotp types are written with full package names because this class does not import
    // them. The presenter comes from surveyotp.SurveyOtpPresenterFactory through
    // SurveyOtpPresenterProvider.
    FamilySurveyOtpPresenterBinder.injectPresenter(instance, getFamilySurveyOtpPresenter());
    return instance;
  }

  private DashboardActivity injectDashboardActivityMembers(DashboardActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The dashboard presenter starts from QuestionPresenterProvider.create(), not from a
    // *PresenterFactory. DashboardMainProvider then turns it into the
    // DashboardMvpContract<QuestionView> that DashboardActivityInjector stores.
    DashboardActivityInjector.setPresenter(instance, getDashboardPresenter());
    return instance;
  }

  private WebViewFragment injectWebViewFragmentMembers(WebViewFragment instance) {
    // WebViewPresenterFactory builds a WebViewPresenterImpl<Object>, and WebViewPresenterProvider
    // returns the WebViewPresenter<Object> this fragment receives.
    WebViewFragmentPresenterBinder.setPresenter(instance, getWebViewPresenter());
    return instance;
  }

  private FamilySurveyListFragment injectFamilySurveyListFragmentMembers(
      FamilySurveyListFragment instance) {
    // FamilySurveyListPresenterFactory builds the instance, and FamilySurveyListPresenterProvider
    // returns the presenter set on the fragment.
    FamilySurveyListFragmentInjector.injectPresenter(instance, getFamilySurveyListPresenter());
    return instance;
  }

  private SurveyActivity injectSurveyActivityMembers(SurveyActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // SurveyActivity gets a PresenterView<Object> from DefaultProviderFactory, built around
    // presenter.base's DefaultPresenter. The app.survey SurveyPresenter is not used here; it goes
    // to SurveyListFragment instead.
    SurveyActivityInjector.inject(instance, getSurveyPresenter());
    return instance;
  }

  private ToslaCodeActivity injectToslaCodeActivityMembers(ToslaCodeActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // ToslaCodePresenterFactory builds the instance, and ToslaCodeProviderFactory.provide returns
    // the ToslaCodePresenter<ToslaCodeView> injected here.
    ToslaCodeActivityInjector.injectPresenter(instance, getToslaCodePresenter());
    return instance;
  }

  private EditProfileInfoActivity injectEditProfileInfoActivityMembers(
      EditProfileInfoActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The edit profile presenter is typed as mvp.MvpPresenter<EditProfileView>.
    // EditProfileInfoPresenterProvider returns it for an instance built by
    // EditProfileInfoPresenterFactory.
    EditProfileInfoInjector.injectPresenter(instance, getEditProfileInfoPresenter());
    return instance;
  }

  private UserAgreementRenewActivity injectUserAgreementRenewActivityMembers(
      UserAgreementRenewActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The injector is named with its full package because it is not imported. Its presenter is a
    // ContractPresenter<ContractView>, built by ContractPresenterFactory and passed through
    // ContractPresenterProvider.
    com.prinotec.havucum.view.aggrementrenew.UserAgreementRenewActivityInjector.injectPresenter(instance, getUserAgreementRenewPresenter());
    return instance;
  }

  private FaqFragment injectFaqFragmentMembers(FaqFragment instance) {
    // FaqPresenterFactory builds a FaqPresenterImpl<Object>, and FaqPresenterProvider returns the
    // FaqPresenter<Object> this fragment stores.
    FaqFragmentPresenterInjector.injectPresenter(instance, getFaqPresenter());
    return instance;
  }

  private ContactUsFragment injectContactUsFragmentMembers(ContactUsFragment instance) {
    // ContactUsPresenterFactory builds the instance, and ContactUsProviderFactory.provide returns
    // the ContactUsPresenter<ContactUsView> set here.
    ContactUsFragmentInjector.injectPresenter(instance, getContactUsPresenter());
    return instance;
  }

  private TransactionListFragment injectTransactionListFragmentMembers(TransactionListFragment instance) {
    // TransactionListFragment receives a TransactionsPresenterContract<TransactionsView>, built by
    // app.transactions' TransactionsPresenterFactory and passed through
    // TransactionsProviderFactory.
    TransactionListFragmentInjector.injectPresenter(instance, getTransactionListPresenter());
    return instance;
  }

  private FreezeAccountFragment injectFreezeAccountFragmentMembers(FreezeAccountFragment instance) {
    // FreezeAccountFragment's presenter is account.presenter's AccountPresenter, built by
    // AccountPresenterFactory and returned by AccountPresenterProvider.
    FreezeAccountPresenterInjector.injectPresenter(instance, getFreezeAccountPresenter());
    return instance;
  }

  private SurveyInfoFragment injectSurveyInfoFragmentMembers(SurveyInfoFragment instance) {
    // SurveyInfoFragmentInjector.inject stores a SurveyInfoPresenter<SurveyInfoView> that
    // SurveyInfoPresenterProvider returns for an instance from SurveyInfoPresenterFactory.
    SurveyInfoFragmentInjector.inject(instance, getSurveyInfoPresenter());
    return instance;
  }

  private MissedSurveyListFragment injectMissedSurveyListFragmentMembers(
      MissedSurveyListFragment instance) {
    // MissedSurveyListPresenterFactory builds the instance, and MissedSurveyListPresenterProvider
    // returns the presenter the fragment stores.
    MissedSurveyListFragmentInjector.injectPresenter(instance, getMissedSurveyListPresenter());
    return instance;
  }

  private AwardsFragment injectAwardsFragmentMembers(AwardsFragment instance) {
    // AwardsPresenterFactory builds the instance, and AwardsPresenterProvider returns the
    // AwardsPresenter<AwardsView> set on the fragment.
    AwardsFragmentInjector.injectPresenter(instance, getAwardsPresenter());
    return instance;
  }

  private SurveyListFragment injectSurveyListFragmentMembers(SurveyListFragment instance) {
    // SurveyListFragment receives app.survey's SurveyContract<SurveyView>, built by
    // SurveyPresenterFactory and passed through SurveyProviderFactory. It does not receive
    // survey.SurveyListPresenter; that type goes to HomeFragment.
    SurveyListFragmentInjector.injectPresenter(instance, getSurveyListPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
    // HomeFragment receives survey.SurveyListPresenter<SurveyListView>, built by
    // SurveyListPresenterFactory and returned by SurveyListPresenterProvider.
    HomeFragmentInjector.injectPresenter(instance, getHomePresenter());
    return instance;
  }

  private NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
    // NotificationFragment gets a PresenterContract<ViewContract> from PresenterContractProvider.
    // It wraps a presenters.SimplePresenter built by SimplePresenterFactory.
    NotificationFragmentInjector.setPresenter(instance, getNotificationPresenter());
    return instance;
  }

  private ForgetPasswordActivity injectForgetPasswordActivityMembers(ForgetPasswordActivity instance) {
    BaseActivityFields.setDialog(instance, progressDialogProvider.get());
    BaseActivityFields.setResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // ForgetPasswordActivity's presenter is typed on LogoutView and comes from
    // ForgetPasswordPresenterFactory through ForgetPasswordPresenterProvider.
    ForgetPasswordPresenterInjector.injectPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  private ProfileFragment injectProfileFragmentMembers(ProfileFragment instance) {
    // ProfilePresenterFactory builds a ProfilePresenterImpl<Object>, and ProfilePresenterProvider
    // returns it as the ProfileMvpContract<Object> the fragment stores.
    ProfileFragmentInjector.injectPresenter(instance, getProfilePresenter());
    return instance;
  }

  private ChangePasswordFragment injectChangePasswordFragmentMembers(ChangePasswordFragment instance) {
    // ChangePasswordPresenterFactory builds the instance, and
    // ChangePasswordProviderFactory.provide returns the
    // ChangePasswordPresenter<ChangePasswordView> set here.
    ChangePasswordFragmentInjector.injectPresenter(instance, getChangePasswordPresenter());
    return instance;
  }

  private PaymentInformationFragment injectPaymentInformationFragmentMembers(
      PaymentInformationFragment instance) {
    // PaymentInformationPresenterFactory builds the instance, and
    // PaymentInformationProviderFactory.provide returns the
    // PaymentInformationPresenter<PaymentInformationView> stored here.
    PaymentInformationFragmentInjector.injectPresenter(instance, getPaymentInformationPresenter());
    return instance;
  }

  /**
   * Every get*Presenter method has the same shape. It builds a new Impl, gives it the API service,
   * then passes viewModule and that Impl to the matching provide method. The view receives
   * whatever provide returns. No presenter is cached, so three injections produce three presenters
   * and three getApi() calls.
   */
  private ToslaCodePresenter<ToslaCodeView> getToslaCodePresenter() {
    // The create call runs before provide is entered. So the API service has already been injected
    // into the presenter before viewModule sees it.
    return ToslaCodeProviderFactory.provide(viewModule, createToslaCodePresenter());
  }

  private ForgetPasswordPresenter<LogoutView> getForgetPasswordPresenter() {
    // This uses the proxyProvide* form of provider call. Like the provide form, it takes
    // viewModule first and an already injected instance second, and its return value is what the
    // activity gets.
    return ForgetPasswordPresenterProvider.proxyProvideForgetPasswordPresenter(viewModule, createForgetPasswordPresenter());
  }

  /**
   * Every inject*PresenterImpl method does exactly one thing: it sets the API service through
   * PresenterInjector.injectApiService. It returns the same instance so the create method can
   * chain it in one expression.
   */
  private ForgetPasswordPresenterImpl<LogoutView> injectForgetPasswordPresenterImpl(
      ForgetPasswordPresenterImpl<LogoutView> instance) {
    // A null API service throws a NullPointerException here. That happens before the presenter is
    // handed to provide or to any view.
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    // The instance goes back unchanged to createForgetPasswordPresenter, which returns it to
    // getForgetPasswordPresenter for the provider call.
    return instance;
  }

  private PersonelPresenter<PersonelView> getPersonelDetailsPresenter() {
    // The declared return type, PersonelPresenter, is the type provide returns, not the Impl type
    // that createPersonelDetailsPresenter builds. The fragment only ever sees the type provide
    // returns.
    return PersonelDetailsProviderFactory.provide(viewModule, createPersonelDetailsPresenter());
  }

  private RegisterContract<app.register.RegisterView> getAccountInformationPresenter() {
    // RegistrationProviderFactory returns a RegisterContract<app.register.RegisterView>. That is
    // the declared type AccountInformationPresenterInjector receives, different from the
    // app.register.RegisterPresenter built below.
    return RegistrationProviderFactory.provide(viewModule, createAccountInformationPresenter());
  }

  private AccountPresenterImpl<AccountView> injectFreezeAccountPresenterImpl(
      AccountPresenterImpl<AccountView> instance) {
    // A null from getApi() throws here, before AccountPresenterProvider is called.
    // FreezeAccountFragment is then left without a presenter, and the exception propagates out of
    // injectFreezeAccountFragment.
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SurveyListPresenter<SurveyListView> getHomePresenter() {
    // getHomePresenter serves HomeFragment. It passes a survey.SurveyListPresenterImpl from
    // createHomePresenter to SurveyListPresenterProvider.
    return SurveyListPresenterProvider.proxyProvideSurveyListPresenter(viewModule, createHomePresenter());
  }

  private SurveyContract<SurveyView> getSurveyListPresenter() {
    // Builds app.survey's SurveyPresenter for SurveyListFragment, while getHomePresenter above
    // builds survey.SurveyListPresenterImpl for HomeFragment.
    return SurveyProviderFactory.provide(viewModule, createSurveyListPresenter());
  }

  private SurveyListPresenterImpl<SurveyListView> injectHomePresenterImpl(SurveyListPresenterImpl<SurveyListView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The view type is Object here, unlike most presenters in this class. The instance still
   * receives the API service like the others.
   */
  private MissedSurveyPresenter<Object> getMissedSurveyListPresenter() {
    return MissedSurveyListPresenterProvider.proxyProvideMissedSurveyListPresenter(viewModule, createMissedSurveyListPresenter());
  }

  /**
   * Every create*Presenter method builds a fresh Impl from its *Factory.create() and injects it
   * right away. Callers therefore never see an Impl whose API service is still unset.
   */
  private LoginPresenterImpl<LoginView> createLoginPresenter() {
    // Trace for one LoginActivity: LoginPresenterFactory.create() makes the instance,
    // injectLoginPresenterImpl sets the API service, and getLoginPresenter passes the result to
    // LoginProviderFactory.provide.
    return injectLoginPresenterImpl(LoginPresenterFactory.create());
  }

  private LoginPresenterImpl<LoginView> injectLoginPresenterImpl(
      LoginPresenterImpl<LoginView> instance) {
    // Each call reads appComponent.getApi() again, so two LoginActivity injections ask for it
    // twice. Whether they get the same service object is up to AppComponent, not this class.
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MissedSurveyListPresenterImpl<Object> createMissedSurveyListPresenter() {
    // The view type stays Object all the way from MissedSurveyListPresenterFactory to the provider
    // call, so no cast is needed between steps.
    return injectMissedSurveyListPresenterImpl(MissedSurveyListPresenterFactory.create());
  }

  private app.register.RegisterPresenter<app.register.RegisterView> createAccountInformationPresenter() {
    // The app.register factory needs its full package here. In this file the simple name
    // RegisterPresenterFactory refers to the presenter.register class imported above.
    return injectAccountInformationPresenterImpl(app.register.RegisterPresenterFactory.create());
  }

  private SimplePresenter<ViewContract> createNotificationPresenter() {
    // The SimplePresenterFactory instance goes through the same API injection, even though
    // NotificationFragment reaches it only as a PresenterContract<ViewContract>.
    return injectNotificationPresenterImpl(SimplePresenterFactory.create());
  }

  private MissedSurveyListPresenterImpl<Object> injectMissedSurveyListPresenterImpl(
      MissedSurveyListPresenterImpl<Object> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddEditFamilyMemberPresenterImpl<AddEditFamilyMemberView> createAddEditFamilyMemberPresenter() {
    return injectAddEditFamilyMemberPresenterImpl(AddEditFamilyMemberPresenterFactory.create());
  }

  private OtpPresenterImpl<OtpView> createOtpPresenter() {
    // The factory call is the argument, so it runs first, and getApi() is asked only once a new
    // OtpPresenterImpl exists.
    return injectOtpPresenterImpl(OtpPresenterFactory.create());
  }

  private AwardsPresenterImpl<AwardsView> createAwardsPresenter() {
    return injectAwardsPresenterImpl(AwardsPresenterFactory.create());
  }

  private PaymentInformationPresenterImpl<PaymentInformationView> createPaymentInformationPresenter() {
    return injectPaymentInformationPresenterImpl(PaymentInformationPresenterFactory.create());
  }

  private SimplePresenter<ViewContract> injectNotificationPresenterImpl(
      SimplePresenter<ViewContract> instance) {
    // The parameter type is SimplePresenter itself rather than an Impl class.
    // PresenterInjector.injectApiService accepts it in the same way as the other presenters.
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChangePasswordPresenterImpl<ChangePasswordView> createChangePasswordPresenter() {
    return injectChangePasswordPresenterImpl(ChangePasswordPresenterFactory.create());
  }

  private PersonelDetailsPresenterImpl<PersonelView> createPersonelDetailsPresenter() {
    return injectPersonelDetailsPresenterImpl(PersonelDetailsPresenterFactory.create());
  }

  private ContactUsPresenterImpl<ContactUsView> createContactUsPresenter() {
    return injectContactUsPresenterImpl(ContactUsPresenterFactory.create());
  }

  private PhoneEntryPresenterImpl<Object> createPhoneEntryPresenter() {
    return injectPhoneEntryPresenterImpl(PhoneEntryPresenterFactory.create());
  }

  private OtpPresenterImpl<OtpView> injectOtpPresenterImpl(OtpPresenterImpl<OtpView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is the only presenter not built by a *PresenterFactory. It comes from
   * QuestionPresenterProvider.create() and is typed as DashboardPresenter<QuestionView>. It still
   * goes through the same API service injection.
   */
  private DashboardPresenter<QuestionView> createDashboardPresenter() {
    return injectDashboardPresenter(QuestionPresenterProvider.create());
  }

  private ProfilePresenterImpl<Object> createProfilePresenter() {
    return injectProfilePresenterImpl(ProfilePresenterFactory.create());
  }

  private EditProfileInfoPresenterImpl<EditProfileView> createEditProfileInfoPresenter() {
    return injectEditProfileInfoPresenterImpl(EditProfileInfoPresenterFactory.create());
  }

  private NotificationPresenter<NotificationView> createSettingsPresenter() {
    // The settings screen's presenter starts from notifications.NotificationPresenterFactory.
    // getSettingsPresenter then passes it to NotificationProviderFactory.
    return injectSettingsPresenterImpl(NotificationPresenterFactory.create());
  }

  private FamilyMemberListPresenterImpl<FamilyMemberListView> createFamilyMemberListPresenter() {
    return injectFamilyMemberListPresenterImpl(FamilyMemberListPresenterFactory.create());
  }

  private SplashPresenterImpl<SplashView> createSplashPresenter() {
    return injectSplashPresenterImpl(SplashPresenterFactory.create());
  }

  private FamilyOtpPresenterImpl<FamilyOtpView> createFamilyOtpPresenter() {
    return injectFamilyOtpPresenterImpl(FamilyOtpPresenterFactory.create());
  }

  private SurveyInfoPresenterImpl<SurveyInfoView> createSurveyInfoPresenter() {
    return injectSurveyInfoPresenterImpl(SurveyInfoPresenterFactory.create());
  }

  private FamilySesPresenterImpl<FamilySesView> createFamilySesPresenter() {
    return injectFamilySesPresenterImpl(FamilySesPresenterFactory.create());
  }

  private SurveyPresenter<SurveyView> createSurveyListPresenter() {
    // Builds app.survey's SurveyPresenter and injects it through injectSurveyListPresenterImpl.
    // Its result feeds getSurveyListPresenter and nothing else.
    return injectSurveyListPresenterImpl(SurveyPresenterFactory.create());
  }

  /**
   * SurveyActivity's presenter is presenter.base's DefaultPresenter, with the view type left as
   * Object.
   */
  private DefaultPresenter<Object> createSurveyPresenter() {
    return injectSurveyPresenterImpl(DefaultPresenterFactory.create());
  }

  private ToslaCodePresenterImpl<ToslaCodeView> createToslaCodePresenter() {
    return injectToslaCodePresenterImpl(ToslaCodePresenterFactory.create());
  }

  private TransactionsPresenter<TransactionsView> createTransactionListPresenter() {
    return injectTransactionListPresenterImpl(TransactionsPresenterFactory.create());
  }

  private RegisterPresenterImpl<RegisterView> createUserAgreementPresenter() {
    // UserAgreementActivity's presenter is built from presenter.register.RegisterPresenterFactory.
    // The imports make RegisterPresenterFactory and RegisterPresenterImpl resolve to that package,
    // not to app.register.
    return injectUserAgreementPresenterImpl(RegisterPresenterFactory.create());
  }

  private ContractPresenterImpl<ContractView> createUserAgreementRenewPresenter() {
    // Builds the ContractPresenterImpl that getUserAgreementRenewPresenter hands to
    // ContractPresenterProvider for UserAgreementRenewActivity.
    return injectUserAgreementRenewPresenterImpl(ContractPresenterFactory.create());
  }

  private WebViewPresenterImpl<Object> createWebViewPresenter() {
    return injectWebViewPresenterImpl(WebViewPresenterFactory.create());
  }

  private PaymentInformationPresenterImpl<PaymentInformationView> injectPaymentInformationPresenterImpl(
      PaymentInformationPresenterImpl<PaymentInformationView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PersonelDetailsPresenterImpl<PersonelView> injectPersonelDetailsPresenterImpl(
      PersonelDetailsPresenterImpl<PersonelView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PhoneEntryPresenterImpl<Object> injectPhoneEntryPresenterImpl(
      PhoneEntryPresenterImpl<Object> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProfilePresenterImpl<Object> injectProfilePresenterImpl(
      ProfilePresenterImpl<Object> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationPresenter<NotificationView> injectSettingsPresenterImpl(
      NotificationPresenter<NotificationView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SplashPresenter<SplashView> getSplashPresenter() {
    // For one splash injection, the outside calls run in this order: progressDialogProvider.get(),
    // appComponent.getResources(), SplashPresenterFactory.create(), appComponent.getApi(), then
    // SplashProviderFactory.provide. Its result goes last to
    // SplashActivityInjector.injectPresenter.
    return SplashProviderFactory.provide(viewModule, createSplashPresenter());
  }

  private SplashPresenterImpl<SplashView> injectSplashPresenterImpl(
      SplashPresenterImpl<SplashView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SurveyInfoPresenter<SurveyInfoView> getSurveyInfoPresenter() {
    return SurveyInfoPresenterProvider.proxyProvideSurveyInfoPresenter(viewModule, createSurveyInfoPresenter());
  }

  private PresenterView<Object> getSurveyPresenter() {
    // DefaultProviderFactory turns the DefaultPresenter<Object> into a PresenterView<Object>, the
    // type SurveyActivityInjector.inject accepts.
    return DefaultProviderFactory.provide(viewModule, createSurveyPresenter());
  }

  private app.register.RegisterPresenter<app.register.RegisterView> injectAccountInformationPresenterImpl(
      app.register.RegisterPresenter<app.register.RegisterView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PaymentInformationPresenter<PaymentInformationView> getPaymentInformationPresenter() {
    return PaymentInformationProviderFactory.provide(viewModule, createPaymentInformationPresenter());
  }

  private AddEditFamilyMemberPresenterImpl<AddEditFamilyMemberView> injectAddEditFamilyMemberPresenterImpl(
      AddEditFamilyMemberPresenterImpl<AddEditFamilyMemberView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PresenterContract<ViewContract> getNotificationPresenter() {
    // PresenterContractProvider takes viewModule and the injected SimplePresenter and returns the
    // PresenterContract<ViewContract> for NotificationFragment.
    return PresenterContractProvider.proxyProvidePresenterContract(viewModule, createNotificationPresenter());
  }

  private AwardsPresenterImpl<AwardsView> injectAwardsPresenterImpl(
      AwardsPresenterImpl<AwardsView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SurveyPresenter<SurveyView> injectSurveyListPresenterImpl(
      SurveyPresenter<SurveyView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ProfileMvpContract<Object> getProfilePresenter() {
    // ProfilePresenterProvider returns ProfileMvpContract<Object>, and
    // injectProfileFragmentMembers is the only caller of this method.
    return ProfilePresenterProvider.proxyProvideProfilePresenter(viewModule, createProfilePresenter());
  }

  private DefaultPresenter<Object> injectSurveyPresenterImpl(DefaultPresenter<Object> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MvpPresenter<EditProfileView> getEditProfileInfoPresenter() {
    return EditProfileInfoPresenterProvider.proxyProvideEditProfileInfoPresenter(viewModule, createEditProfileInfoPresenter());
  }

  private TransactionsPresenterContract<TransactionsView> getTransactionListPresenter() {
    return TransactionsProviderFactory.provide(viewModule, createTransactionListPresenter());
  }

  private ChangePasswordPresenter<ChangePasswordView> getChangePasswordPresenter() {
    return ChangePasswordProviderFactory.provide(viewModule, createChangePasswordPresenter());
  }

  private ChangePasswordPresenterImpl<ChangePasswordView> injectChangePasswordPresenterImpl(
      ChangePasswordPresenterImpl<ChangePasswordView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ToslaCodePresenterImpl<ToslaCodeView> injectToslaCodePresenterImpl(
      ToslaCodePresenterImpl<ToslaCodeView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoginPresenter<LoginView> getLoginPresenter() {
    return LoginProviderFactory.provide(viewModule, createLoginPresenter());
  }

  private ContactUsPresenterImpl<ContactUsView> injectContactUsPresenterImpl(
      ContactUsPresenterImpl<ContactUsView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TransactionsPresenter<TransactionsView> injectTransactionListPresenterImpl(
      TransactionsPresenter<TransactionsView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationContract<NotificationView> getSettingsPresenter() {
    // The settings path ends here: NotificationProviderFactory.provide returns a
    // NotificationContract<NotificationView>, and SettingsFragmentInjector stores it.
    return NotificationProviderFactory.provide(viewModule, createSettingsPresenter());
  }

  private DashboardPresenter<QuestionView> injectDashboardPresenter(
      DashboardPresenter<QuestionView> instance) {
    // The dashboard presenter is typed on QuestionView, so this method takes
    // DashboardPresenter<QuestionView> rather than an Impl class. The API service is set the same
    // way as on every other presenter.
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RegisterPresenter<RegisterView> getUserAgreementPresenter() {
    // RegisterPresenterProvider returns presenter.register.RegisterPresenter<RegisterView>, the
    // type UserAgreementPresenterBinder receives.
    return RegisterPresenterProvider.proxyProvideRegisterPresenter(viewModule, createUserAgreementPresenter());
  }

  private RegisterPresenterImpl<RegisterView> injectUserAgreementPresenterImpl(
      RegisterPresenterImpl<RegisterView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountPresenter<AccountView> getFreezeAccountPresenter() {
    return AccountPresenterProvider.proxyProvideAccountPresenter(viewModule, createFreezeAccountPresenter());
  }

  private AccountPresenterImpl<AccountView> createFreezeAccountPresenter() {
    // A new AccountPresenterImpl is built and injected on every FreezeAccountFragment injection,
    // so recreating the fragment never reuses an earlier presenter.
    return injectFreezeAccountPresenterImpl(AccountPresenterFactory.create());
  }

  private EditProfileInfoPresenterImpl<EditProfileView> injectEditProfileInfoPresenterImpl(
      EditProfileInfoPresenterImpl<EditProfileView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContractPresenter<ContractView> getUserAgreementRenewPresenter() {
    // ContractPresenterProvider returns ContractPresenter<ContractView>.
    // UserAgreementRenewActivity's helper is the only caller of this method.
    return ContractPresenterProvider.proxyProvideContractPresenter(viewModule, createUserAgreementRenewPresenter());
  }

  private ContractPresenterImpl<ContractView> injectUserAgreementRenewPresenterImpl(
      ContractPresenterImpl<ContractView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FaqPresenter<Object> getFaqPresenter() {
    return FaqPresenterProvider.proxyProvideFaqPresenter(viewModule, createFaqPresenter());
  }

  private ContactUsPresenter<ContactUsView> getContactUsPresenter() {
    return ContactUsProviderFactory.provide(viewModule, createContactUsPresenter());
  }

  private FamilyMemberListPresenterImpl<FamilyMemberListView> injectFamilyMemberListPresenterImpl(
      FamilyMemberListPresenterImpl<FamilyMemberListView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WebViewPresenterImpl<Object> injectWebViewPresenterImpl(
      WebViewPresenterImpl<Object> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WebViewPresenter<Object> getWebViewPresenter() {
    return WebViewPresenterProvider.proxyProvideWebViewPresenter(viewModule, createWebViewPresenter());
  }

  private FamilyOtpPresenterImpl<FamilyOtpView> injectFamilyOtpPresenterImpl(
      FamilyOtpPresenterImpl<FamilyOtpView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PhoneEntryPresenter<Object> getPhoneEntryPresenter() {
    return PhoneEntryPresenterProvider.proxyProvidePhoneEntryPresenter(viewModule, createPhoneEntryPresenter());
  }

  private SurveyInfoPresenterImpl<SurveyInfoView> injectSurveyInfoPresenterImpl(
      SurveyInfoPresenterImpl<SurveyInfoView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FamilySesPresenter<FamilySesView> getFamilySesPresenter() {
    return FamilySesPresenterProvider.proxyProvideFamilySesPresenter(viewModule, createFamilySesPresenter());
  }

  private FamilySesPresenterImpl<FamilySesView> injectFamilySesPresenterImpl(
      FamilySesPresenterImpl<FamilySesView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FamilyOtpPresenter<FamilyOtpView> getFamilyOtpPresenter() {
    return FamilyOtpPresenterProvider.proxyProvideFamilyOtpPresenter(viewModule, createFamilyOtpPresenter());
  }

  private DashboardMvpContract<QuestionView> getDashboardPresenter() {
    return DashboardMainProvider.proxyProvideDashboardMain(viewModule, createDashboardPresenter());
  }

  private AddEditFamilyMemberPresenter<AddEditFamilyMemberView> getAddEditFamilyMemberPresenter() {
    return AddEditFamilyMemberPresenterProvider.proxyProvideAddEditFamilyMemberPresenter(viewModule, createAddEditFamilyMemberPresenter());
  }

  private FamilySurveyListPresenterImpl<FamilySurveyListView> injectFamilySurveyListPresenterImpl(
      FamilySurveyListPresenterImpl<FamilySurveyListView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FamilyMemberListPresenter<FamilyMemberListView> getFamilyMemberListPresenter() {
    return FamilyMemberListPresenterProvider.proxyProvideFamilyMemberListPresenter(viewModule, createFamilyMemberListPresenter());
  }

  private surveyotp.SurveyOtpPresenter<surveyotp.SurveyOtpView> getFamilySurveyOtpPresenter() {
    // The surveyotp presenter for FamilySurveyOtpActivity. Its types are fully qualified, like the
    // creator below, because the package is not imported.
    return SurveyOtpPresenterProvider.proxyProvideSurveyOtpPresenter(viewModule, createFamilySurveyOtpPresenter());
  }

  private surveyotp.SurveyOtpPresenterImpl<surveyotp.SurveyOtpView> injectFamilySurveyOtpPresenterImpl(
      surveyotp.SurveyOtpPresenterImpl<surveyotp.SurveyOtpView> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FamilySurveyListPresenter<FamilySurveyListView> getFamilySurveyListPresenter() {
    return FamilySurveyListPresenterProvider.proxyProvideFamilySurveyListPresenter(viewModule, createFamilySurveyListPresenter());
  }

  private FamilySurveyListPresenterImpl<FamilySurveyListView> createFamilySurveyListPresenter() {
    return injectFamilySurveyListPresenterImpl(FamilySurveyListPresenterFactory.create());
  }

  private surveyotp.SurveyOtpPresenterImpl<surveyotp.SurveyOtpView> createFamilySurveyOtpPresenter() {
    // surveyotp.SurveyOtpPresenterFactory supplies a new Impl on each FamilySurveyOtpActivity
    // injection, and injectFamilySurveyOtpPresenterImpl sets its API service.
    return injectFamilySurveyOtpPresenterImpl(surveyotp.SurveyOtpPresenterFactory.create());
  }

  private FaqPresenterImpl<Object> createFaqPresenter() {
    return injectFaqPresenterImpl(FaqPresenterFactory.create());
  }

  private FaqPresenterImpl<Object> injectFaqPresenterImpl(FaqPresenterImpl<Object> instance) {
    PresenterInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ForgetPasswordPresenterImpl<LogoutView> createForgetPasswordPresenter() {
    // The Impl is typed on LogoutView, matching the ForgetPasswordPresenter<LogoutView> that
    // ForgetPasswordActivity receives.
    return injectForgetPasswordPresenterImpl(ForgetPasswordPresenterFactory.create());
  }

  private SurveyListPresenterImpl<SurveyListView> createHomePresenter() {
    // HomeFragment's presenter starts here, from survey.SurveyListPresenterFactory, and is
    // injected by injectHomePresenterImpl.
    return injectHomePresenterImpl(SurveyListPresenterFactory.create());
  }

  private OtpPresenter<OtpView> getOtpPresenter() {
    // injectOtpActivityMembers is the only caller, so each OtpActivity injection builds one
    // OtpPresenterImpl and makes one getApi() call.
    return OtpPresenterProvider.proxyProvideOtpPresenter(viewModule, createOtpPresenter());
  }

  private AwardsPresenter<AwardsView> getAwardsPresenter() {
    // injectAwardsFragmentMembers is the only caller, and it builds one AwardsPresenterImpl per
    // injection.
    return AwardsPresenterProvider.proxyProvideAwardsPresenter(viewModule, createAwardsPresenter());
  }

  public static Builder newBuilder() {
    // Each call returns a new Builder with all three inputs unset. Two builders share state only
    // if the same module objects are passed to both.
    return new Builder();
  }

  @Override
  public void injectFamilyOtpActivity(FamilyOtpActivity familyOtpActivity) {
    // Delegates to the private helper and discards the returned instance, because the caller
    // already holds it.
    injectFamilyOtpActivityMembers(familyOtpActivity);
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    // If this returns normally, the activity holds a dialog, resources and a presenter. If it
    // throws, the fields already set follow the order in injectSplashActivityMembers.
    injectSplashActivityMembers(splashActivity);
  }

  @Override
  public void injectAccountInformationFragment(AccountInformationFragment accountInformationFragment) {
    // Fragment injection only sets the presenter, so it never creates the shared dialog or reads
    // resources.
    injectAccountInformationFragmentMembers(accountInformationFragment);
  }

  @Override
  public void injectFamilySurveyOtpActivity(FamilySurveyOtpActivity familySurveyOtpActivity) {
    injectFamilySurveyOtpActivityMembers(familySurveyOtpActivity);
  }

  @Override
  public void injectProfileFragment(ProfileFragment profileFragment) {
    injectProfileFragmentMembers(profileFragment);
  }

  @Override
  public void injectFreezeAccountFragment(FreezeAccountFragment freezeAccountFragment) {
    injectFreezeAccountFragmentMembers(freezeAccountFragment);
  }

  @Override
  public void injectTransactionListFragment(TransactionListFragment transactionListFragment) {
    injectTransactionListFragmentMembers(transactionListFragment);
  }

  @Override
  public void injectContactUsFragment(ContactUsFragment contactUsFragment) {
    injectContactUsFragmentMembers(contactUsFragment);
  }

  @Override
  public void injectUserAgreementActivity(UserAgreementActivity userAgreementActivity) {
    injectUserAgreementActivityMembers(userAgreementActivity);
  }

  @Override
  public void injectSurveyActivity(SurveyActivity surveyActivity) {
    injectSurveyActivityMembers(surveyActivity);
  }

  @Override
  public void injectFamilySurveyListFragment(FamilySurveyListFragment familySurveyListFragment) {
    injectFamilySurveyListFragmentMembers(familySurveyListFragment);
  }

  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragmentMembers(changePasswordFragment);
  }

  @Override
  public void injectFamilySesActivity(FamilySesActivity familySesActivity) {
    injectFamilySesActivityMembers(familySesActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    injectLoginActivityMembers(loginActivity);
  }

  @Override
  public void injectSurveyListFragment(SurveyListFragment surveyListFragment) {
    injectSurveyListFragmentMembers(surveyListFragment);
  }

  @Override
  public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    injectDashboardActivityMembers(dashboardActivity);
  }

  @Override
  public void injectPhoneEntryActivity(PhoneEntryActivity phoneEntryActivity) {
    injectPhoneEntryActivityMembers(phoneEntryActivity);
  }

  @Override
  public void injectWebViewFragment(WebViewFragment webViewFragment) {
    injectWebViewFragmentMembers(webViewFragment);
  }

  @Override
  public void injectOtpActivity(OtpActivity otpActivity) {
    injectOtpActivityMembers(otpActivity);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    injectHomeFragmentMembers(homeFragment);
  }

  @Override
  public void injectSurveyInfoFragment(SurveyInfoFragment surveyInfoFragment) {
    injectSurveyInfoFragmentMembers(surveyInfoFragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    injectSettingsFragmentMembers(settingsFragment);
  }

  @Override
  public void injectUserAgreementRenewActivity(UserAgreementRenewActivity userAgreementRenewActivity) {
    injectUserAgreementRenewActivityMembers(userAgreementRenewActivity);
  }

  @Override
  public void injectToslaCodeActivity(ToslaCodeActivity toslaCodeActivity) {
    injectToslaCodeActivityMembers(toslaCodeActivity);
  }

  @Override
  public void injectPaymentInformationFragment(PaymentInformationFragment paymentInformationFragment) {
    injectPaymentInformationFragmentMembers(paymentInformationFragment);
  }

  @Override
  public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivityMembers(forgetPasswordActivity);
  }

  @Override
  public void injectPersonelDetailsFragment(PersonelDetailsFragment personelDetailsFragment) {
    injectPersonelDetailsFragmentMembers(personelDetailsFragment);
  }

  @Override
  public void injectAwardsFragment(AwardsFragment awardsFragment) {
    injectAwardsFragmentMembers(awardsFragment);
  }

  @Override
  public void injectNotificationFragment(NotificationFragment notificationFragment) {
    injectNotificationFragmentMembers(notificationFragment);
  }

  @Override
  public void injectMissedSurveyListFragment(MissedSurveyListFragment missedSurveyListFragment) {
    injectMissedSurveyListFragmentMembers(missedSurveyListFragment);
  }

  @Override
  public void injectAddEditFamilyMemberActivity(AddEditFamilyMemberActivity addEditFamilyMemberActivity) {
    injectAddEditFamilyMemberActivityMembers(addEditFamilyMemberActivity);
  }

  @Override
  public void injectFamilyMemberListFragment(FamilyMemberListFragment familyMemberListFragment) {
    injectFamilyMemberListFragmentMembers(familyMemberListFragment);
  }

  @Override
  public void injectEditProfileInfoActivity(EditProfileInfoActivity editProfileInfoActivity) {
    injectEditProfileInfoActivityMembers(editProfileInfoActivity);
  }

  @Override
  public void injectFaqFragment(FaqFragment faqFragment) {
    injectFaqFragmentMembers(faqFragment);
  }

  /**
   * The constructor is private, so a ViewComponent can only come from Builder.build(). That method
   * guarantees activityModule and appComponent are set before initialize runs.
   */
  private ViewComponent(Builder builder) {
    // initialize is the constructor's only step, so all three fields are set before build()
    // returns the component.
    initialize(builder);
  }

  /**
   * Collects the inputs for one or more components. Setters reject null at once, while a required
   * input that was never set is detected only in build().
   */
  public static final class Builder {
    /**
     * Required: ProgressDialogFactory.create receives it in initialize, once for each component
     * built.
     */
    private ActivityModule activityModule;

    /**
     * Required: every injection reads getResources(), getApi() or both from it.
     */
    private AppComponent appComponent;

    /**
     * Optional: build() fills in a new ViewModule while this is still null.
     */
    private ViewModule viewModule;

    /**
     * Private, so newBuilder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException for a null argument before assigning, so an
      // earlier value survives. A second non-null call replaces the first.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Same rule as setActivityModule: null is rejected at once, and the last non-null value
      // wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setViewModule(ViewModule viewModule) {
      // Setting a ViewModule here stops build() from creating its default, so every component from
      // this Builder uses this instance.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    /**
     * The declared return type is ScreenInjector, so callers see only the public inject methods.
     * Each successful call makes a new component; two calls give two components with separate
     * dialog providers but the same module references.
     */
    public ScreenInjector build() {
      // Checked before appComponent. If both are missing, the message names ActivityModule, and the
      // appComponent check is never reached.
      if (activityModule == null) {
        // The message is the canonical class name followed by " must be set". For example:
        // "app.di.ActivityModule must be set".
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // This is the only optional input. A new ViewModule is created here and stored on the
      // Builder itself. A second build() from the same Builder therefore reuses that default
      // instead of creating another.
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      // This check runs after viewModule has been defaulted. So a missing appComponent still leaves
      // that default stored on the Builder when the exception is thrown.
      if (appComponent == null) {
        // A missing AppComponent is reported as an IllegalStateException naming AppComponent's
        // canonical class name, unlike the NullPointerException a setter throws for null.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // At this point activityModule and appComponent are known to be non-null and viewModule has a
      // value. The constructor relies on all three.
      return new ViewComponent(this);
    }
  }
}
