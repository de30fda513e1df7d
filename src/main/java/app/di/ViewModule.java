/*
 * Narrows concrete presenter classes to the contract types that screens inject: each provider
 * class in this package resolves an implementation, passes it to one method here and null-checks
 * the result. The class holds no fields, so calls share no state and may come in any order. Since
 * every method hands back its argument, a provider's null check can fail only when its
 * presenterProvider or providerProvider yielded null.
 */
package app.di;

/**
 * Each method returns its argument unchanged, so the contract handed out is the very presenter
 * instance the provider built. The methods are package-private, so only app.di classes such as the
 * provider factories can call them.
 */
public class ViewModule {
    /**
     * Called by PersonelDetailsProviderFactory.provide; its declared return type must stay
     * PersonelPresenter<PersonelView>, or that method no longer compiles.
     */
    personel.PersonelPresenter<personel.PersonelView> providePersonelDetailsPresenter(personel.PersonelDetailsPresenterImpl<personel.PersonelView> presenter) {
        return presenter;
    }

    /**
     * The argument here is SurveyPresenter rather than an Impl class; the method compiles only
     * while SurveyPresenter<SurveyView> is assignable to SurveyContract<SurveyView>.
     */
    app.survey.SurveyContract<app.survey.SurveyView> provideSurvey(app.survey.SurveyPresenter<app.survey.SurveyView> presenter) {
        return presenter;
    }

    /**
     * Several bindings here and in profile, phoneentry, webview, missedsurvey and faq use Object as the view
     * type, so no view constraint is checked.
     */
    presenter.base.PresenterView<Object> provideDefault(presenter.base.DefaultPresenter<Object> presenter) {
        return presenter;
    }

    /**
     * Called by LoginProviderFactory.provide, which null-checks the result; the return is an
     * implicit upcast, so LoginPresenterImpl must keep implementing LoginPresenter.
     */
    login.LoginPresenter<login.LoginView> provideLoginPresenter(login.LoginPresenterImpl<login.LoginView> presenter) {
        return presenter;
    }

    /**
     * Generics are invariant, so this compiles only when TransactionsPresenter is declared as a
     * subtype of TransactionsPresenterContract with the view type carried through unchanged.
     */
    app.transactions.TransactionsPresenterContract<app.transactions.TransactionsView> provideTransactions(app.transactions.TransactionsPresenter<app.transactions.TransactionsView> presenter) {
        return presenter;
    }

    /**
     * provideRegisterPresenter serves presenter.register, while provideRegistration serves the app.register
     * package, so the two must not be swapped.
     */
    presenter.register.RegisterPresenter<presenter.register.RegisterView> provideRegisterPresenter(presenter.register.RegisterPresenterImpl<presenter.register.RegisterView> presenter) {
        return presenter;
    }

    contract.ContractPresenter<contract.ContractView> provideContractPresenter(contract.ContractPresenterImpl<contract.ContractView> presenter) {
        return presenter;
    }

    /**
     * Called by ProfilePresenterProvider.proxyProvideProfilePresenter, whose
     * Provider<ProfileMvpContract<Object>> type must keep matching this signature.
     */
    profile.ProfileMvpContract<Object> provideProfilePresenter(profile.ProfilePresenterImpl<Object> presenter) {
        return presenter;
    }

    app.register.RegisterContract<app.register.RegisterView> provideRegistration(app.register.RegisterPresenter<app.register.RegisterView> presenter) {
        return presenter;
    }

    /**
     * Called by PaymentInformationProviderFactory.provide; changing either parameterized type here
     * requires the same change in that factory's field and return types.
     */
    paymentinformation.PaymentInformationPresenter<paymentinformation.PaymentInformationView> providePaymentInformationPresenter(paymentinformation.PaymentInformationPresenterImpl<paymentinformation.PaymentInformationView> presenter) {
        return presenter;
    }

    /**
     * Called by ToslaCodeProviderFactory.provide; the parameter type must equal the type that
     * factory's providerProvider yields.
     */
    tosla.ToslaCodePresenter<tosla.ToslaCodeView> provideToslaCodePresenter(tosla.ToslaCodePresenterImpl<tosla.ToslaCodeView> presenter) {
        return presenter;
    }

    contactus.ContactUsPresenter<contactus.ContactUsView> provideContactUsPresenter(contactus.ContactUsPresenterImpl<contactus.ContactUsView> presenter) {
        return presenter;
    }

    changepassword.ChangePasswordPresenter<changepassword.ChangePasswordView> provideChangePasswordPresenter(changepassword.ChangePasswordPresenterImpl<changepassword.ChangePasswordView> presenter) {
        return presenter;
    }

    /**
     * The view type here comes from app.question, not from the dashboard package.
     */
    com.prinotec.havucum.view.dashboard.main.DashboardMvpContract<app.question.QuestionView> provideDashboardMain(com.prinotec.havucum.view.dashboard.main.DashboardPresenter<app.question.QuestionView> presenter) {
        return presenter;
    }

    familylist.FamilyMemberListPresenter<familylist.FamilyMemberListView> provideFamilyMemberListPresenter(familylist.FamilyMemberListPresenterImpl<familylist.FamilyMemberListView> presenter) {
        return presenter;
    }

    memberedit.AddEditFamilyMemberPresenter<memberedit.AddEditFamilyMemberView> provideAddEditFamilyMemberPresenter(memberedit.AddEditFamilyMemberPresenterImpl<memberedit.AddEditFamilyMemberView> presenter) {
        return presenter;
    }

    memberotp.FamilyOtpPresenter<memberotp.FamilyOtpView> provideFamilyOtpPresenter(memberotp.FamilyOtpPresenterImpl<memberotp.FamilyOtpView> presenter) {
        return presenter;
    }

    familyses.FamilySesPresenter<familyses.FamilySesView> provideFamilySesPresenter(familyses.FamilySesPresenterImpl<familyses.FamilySesView> presenter) {
        return presenter;
    }

    /**
     * Returns mvp.MvpPresenter, a separate type from app.ui.MvpPresenter despite the shared simple
     * name, so the fully qualified names here are what keep them apart.
     */
    mvp.MvpPresenter<mvp.EditProfileView> provideEditProfileInfoPresenter(mvp.EditProfileInfoPresenterImpl<mvp.EditProfileView> presenter) {
        return presenter;
    }

    /**
     * Serves the family survey OTP screen; surveyotp.SurveyOtpPresenterImpl must keep implementing
     * surveyotp.SurveyOtpPresenter, or this stops compiling.
     */
    surveyotp.SurveyOtpPresenter<surveyotp.SurveyOtpView> provideSurveyOtpPresenter(surveyotp.SurveyOtpPresenterImpl<surveyotp.SurveyOtpView> presenter) {
        return presenter;
    }

    /**
     * Called by PhoneEntryPresenterProvider; the Object type argument must match on both this
     * parameter and that provider's field for the call to compile.
     */
    phoneentry.PhoneEntryPresenter<Object> providePhoneEntryPresenter(phoneentry.PhoneEntryPresenterImpl<Object> presenter) {
        return presenter;
    }

    /**
     * Called by ForgetPasswordPresenterProvider; the view type is account.LogoutView, and that
     * provider declares the same LogoutView, so both must change together.
     */
    account.ForgetPasswordPresenter<account.LogoutView> provideForgetPasswordPresenter(account.ForgetPasswordPresenterImpl<account.LogoutView> presenter) {
        return presenter;
    }

    account.presenter.AccountPresenter<account.presenter.AccountView> provideAccountPresenter(account.presenter.AccountPresenterImpl<account.presenter.AccountView> presenter) {
        return presenter;
    }

    /**
     * Called by SurveyListPresenterProvider.proxyProvideSurveyListPresenter for the survey
     * package's list screen binding.
     */
    survey.SurveyListPresenter<survey.SurveyListView> provideSurveyListPresenter(survey.SurveyListPresenterImpl<survey.SurveyListView> presenter) {
        return presenter;
    }

    surveyinfo.SurveyInfoPresenter<surveyinfo.SurveyInfoView> provideSurveyInfoPresenter(surveyinfo.SurveyInfoPresenterImpl<surveyinfo.SurveyInfoView> presenter) {
        return presenter;
    }

    webview.WebViewPresenter<Object> provideWebViewPresenter(webview.WebViewPresenterImpl<Object> presenter) {
        return presenter;
    }

    presenters.PresenterContract<presenters.ViewContract> providePresenterContract(presenters.SimplePresenter<presenters.ViewContract> presenter) {
        return presenter;
    }

    /**
     * Called by OtpPresenterProvider; this is app.otp, distinct from the surveyotp binding above.
     */
    app.otp.OtpPresenter<app.otp.OtpView> provideOtpPresenter(app.otp.OtpPresenterImpl<app.otp.OtpView> presenter) {
        return presenter;
    }

    awards.AwardsPresenter<awards.AwardsView> provideAwardsPresenter(awards.AwardsPresenterImpl<awards.AwardsView> presenter) {
        return presenter;
    }

    familysurvey.FamilySurveyListPresenter<familysurvey.FamilySurveyListView> provideFamilySurveyListPresenter(familysurvey.FamilySurveyListPresenterImpl<familysurvey.FamilySurveyListView> presenter) {
        return presenter;
    }

    /**
     * Called by MissedSurveyListPresenterProvider; the contract name lacks List while the method
     * and implementation names include it, so search by both when renaming.
     */
    missedsurvey.MissedSurveyPresenter<Object> provideMissedSurveyListPresenter(missedsurvey.MissedSurveyListPresenterImpl<Object> presenter) {
        return presenter;
    }

    /**
     * Called by FaqPresenterProvider.proxyProvideFaqPresenter; both sides use Object as the view
     * type.
     */
    faq.FaqPresenter<Object> provideFaqPresenter(faq.FaqPresenterImpl<Object> presenter) {
        return presenter;
    }

    /**
     * NotificationProviderFactory and SplashProviderFactory call this method and the next by name,
     * so renaming them means updating those factories.
     */
    notifications.NotificationContract<notifications.NotificationView> provideNotification(notifications.NotificationPresenter<notifications.NotificationView> presenter) {
        return presenter;
    }

    /**
     * SplashPresenterImpl<SplashView> must be assignable to SplashPresenter<SplashView> for this
     * return to compile.
     */
    app.ui.splash.SplashPresenter<app.ui.splash.SplashView> provideSplash(app.ui.splash.SplashPresenterImpl<app.ui.splash.SplashView> presenter) {
        return presenter;
    }
}
