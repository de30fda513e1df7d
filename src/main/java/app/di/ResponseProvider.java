package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import surveyotp.SurveyOtpPresenter;
import surveyotp.SurveyOtpPresenterImpl;
import surveyotp.SurveyOtpView;

/**
 * Supplies SurveyOtpPresenter from a SurveyOtpPresenterImpl that presenterProvider resolves again on
 * every get.
 */
public final class ResponseProvider implements Provider<SurveyOtpPresenter<SurveyOtpView>> {
  private final AppModule2 module;

  private final Provider<SurveyOtpPresenterImpl<SurveyOtpView>> presenterProvider;

  public ResponseProvider(AppModule2 module,
      Provider<SurveyOtpPresenterImpl<SurveyOtpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyOtpPresenter<SurveyOtpView> get() {
    return proxyProvideSurveyPresenter(module, presenterProvider.get());
  }

  public static SurveyOtpPresenter<SurveyOtpView> proxyProvideSurveyPresenter(AppModule2 instance,
      SurveyOtpPresenterImpl<SurveyOtpView> presenter) {
    // If provideSurveyPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSurveyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
