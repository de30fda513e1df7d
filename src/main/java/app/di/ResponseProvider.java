package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import surveyotp.SurveyPresenter;
import surveyotp.SurveyPresenterImpl;
import surveyotp.SurveyView;

/**
 * Supplies SurveyPresenter from a SurveyPresenterImpl that presenterProvider resolves again on
 * every get.
 */
public final class ResponseProvider implements Provider<SurveyPresenter<SurveyView>> {
  private final AppModule2 module;

  private final Provider<SurveyPresenterImpl<SurveyView>> presenterProvider;

  public ResponseProvider(AppModule2 module,
      Provider<SurveyPresenterImpl<SurveyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyPresenter<SurveyView> get() {
    return proxyProvideSurveyPresenter(module, presenterProvider.get());
  }

  public static SurveyPresenter<SurveyView> proxyProvideSurveyPresenter(AppModule2 instance,
      SurveyPresenterImpl<SurveyView> presenter) {
    // If provideSurveyPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSurveyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
