package app.di;

/**
 * Each method returns its argument unchanged, so the contract handed out is the very presenter
 * instance the provider built. The methods are package-private, so only app.di classes such as the
 * provider factories can call them.
 */
public class AppModule2 {
    overview.Contract<overview.View> provideOverview(overview.PresenterImpl<overview.View> presenter) {
        return presenter;
    }

    app.survey.SurveyContract<survey.SurveyView> provideSurvey(survey.SurveyPresenter<survey.SurveyView> presenter) {
        return presenter;
    }

    /**
     * Several bindings here and in info, option, sheet, detail and listing use Object as the view
     * type, so no view constraint is checked.
     */
    presenter.base.PresenterView<Object> provideDefault(presenter.base.DefaultPresenter<Object> presenter) {
        return presenter;
    }

    summary.Contract<summary.View> provideSummary(summary.PresenterImpl<summary.View> presenter) {
        return presenter;
    }

    app.transactions.TransactionsPresenterContract<app.transactions.TransactionsView> provideTransactions(app.transactions.TransactionsPresenter<app.transactions.TransactionsView> presenter) {
        return presenter;
    }

    /**
     * provideRegister serves presenter.register, while provideRegistration serves the registration
     * package, so the two must not be swapped.
     */
    presenter.register.RegisterPresenter<presenter.register.RegisterView> provideRegister(presenter.register.RegisterPresenterImpl<presenter.register.RegisterView> presenter) {
        return presenter;
    }

    contract.ContractPresenter<contract.ContractView> provideContract(contract.ContractPresenterImpl<contract.ContractView> presenter) {
        return presenter;
    }

    info.Contract<Object> provideInfo(info.Presenter<Object> presenter) {
        return presenter;
    }

    app.register.RegisterContract<registration.RegisterView> provideRegistration(registration.RegisterPresenter<registration.RegisterView> presenter) {
        return presenter;
    }

    panel.Presenter<panel.View> providePanel(panel.PresenterImpl<panel.View> presenter) {
        return presenter;
    }

    entry.Contract<entry.View> provideEntry(entry.PresenterImpl<entry.View> presenter) {
        return presenter;
    }

    status.Contract<status.View> provideStatus(status.PresenterImpl<status.View> presenter) {
        return presenter;
    }

    result.Contract<result.View> provideResult(result.PresenterImpl<result.View> presenter) {
        return presenter;
    }

    /**
     * The view type here comes from app.question, not from the dashboard package.
     */
    com.prinotec.havucum.view.dashboard.main.DashboardMvpContract<app.question.QuestionView> provideDashboardMain(com.prinotec.havucum.view.dashboard.main.DashboardPresenter<app.question.QuestionView> presenter) {
        return presenter;
    }

    menu.Presenter<menu.View> provideMenu(menu.PresenterImpl<menu.View> presenter) {
        return presenter;
    }

    archive.Contract<archive.View> provideArchive(archive.PresenterImpl<archive.View> presenter) {
        return presenter;
    }

    item.Presenter<item.View> provideItem(item.PresenterImpl<item.View> presenter) {
        return presenter;
    }

    content.Presenter<content.View> provideContent(content.PresenterImpl<content.View> presenter) {
        return presenter;
    }

    card.Contract<card.View> provideCard(card.PresenterImpl<card.View> presenter) {
        return presenter;
    }

    /**
     * Argument and return types come from different packages. survey2.SurveyPresenterImpl must
     * keep implementing surveydetail.SurveyPresenter, or this stops compiling.
     */
    surveydetail.SurveyPresenter<surveydetail.SurveyView> provideSurveyDetail(survey2.SurveyPresenterImpl<surveydetail.SurveyView> presenter) {
        return presenter;
    }

    option.Contract<Object> provideOption(option.Presenter<Object> presenter) {
        return presenter;
    }

    account.ForgetPasswordView<account.LogoutView> provideAccount(account.ForgetPasswordPresenter<account.LogoutView> presenter) {
        return presenter;
    }

    account.presenter.AccountPresenter<account.presenter.AccountView> provideAccountInfo(account.presenter.AccountPresenterImpl<account.presenter.AccountView> presenter) {
        return presenter;
    }

    survey.SurveyListPresenter<survey.SurveyListView> provideSurveyList(survey.SurveyListPresenterImpl<survey.SurveyListView> presenter) {
        return presenter;
    }

    form.Presenter<form.View> provideForm(form.PresenterImpl<form.View> presenter) {
        return presenter;
    }

    sheet.Contract<Object> provideSheet(sheet.Presenter<Object> presenter) {
        return presenter;
    }

    presenters.PresenterContract<presenters.ViewContract> provideSimple(presenters.SimplePresenter<presenters.ViewContract> presenter) {
        return presenter;
    }

    app.otp.OtpPresenter<app.otp.OtpView> provideOtp(app.otp.OtpPresenterImpl<app.otp.OtpView> presenter) {
        return presenter;
    }

    section.Contract<section.View> provideSection(section.PresenterImpl<section.View> presenter) {
        return presenter;
    }

    page.Contract<page.View> providePage(page.PresenterImpl<page.View> presenter) {
        return presenter;
    }

    detail.Presenter<Object> provideDetail(detail.PresenterImpl<Object> presenter) {
        return presenter;
    }

    listing.Contract<Object> provideListing(listing.PresenterImpl<Object> presenter) {
        return presenter;
    }

    /**
     * NotificationProviderFactory and SplashProviderFactory call this method and the next by name,
     * so renaming them means updating those factories.
     */
    notifications.NotificationContract<notifications.NotificationView> provideNotification(notifications.NotificationPresenter<notifications.NotificationView> presenter) {
        return presenter;
    }

    app.ui.splash.SplashPresenter<app.ui.splash.SplashView> provideSplash(app.ui.splash.SplashPresenterImpl<app.ui.splash.SplashView> presenter) {
        return presenter;
    }
}
