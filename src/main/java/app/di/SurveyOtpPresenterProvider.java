/*
 * Adapts a SurveyOtpPresenterImpl into the SurveyOtpPresenter binding: get draws an implementation
 * from presenterProvider, and the static proxy method passes it to
 * ViewModule.provideSurveyOtpPresenter and null-checks the return. Both fields are set once in the
 * constructor and used by every get.
 */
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
public final class SurveyOtpPresenterProvider implements Provider<SurveyOtpPresenter<SurveyOtpView>> {
  private final ViewModule module;

  private final Provider<SurveyOtpPresenterImpl<SurveyOtpView>> presenterProvider;

  public SurveyOtpPresenterProvider(ViewModule module,
      Provider<SurveyOtpPresenterImpl<SurveyOtpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyOtpPresenter<SurveyOtpView> get() {
    // The implementation is resolved before the module call, so an exception from
    // presenterProvider leaves the module untouched.
    return proxyProvideSurveyOtpPresenter(module, presenterProvider.get());
  }

  public static SurveyOtpPresenter<SurveyOtpView> proxyProvideSurveyOtpPresenter(ViewModule instance,
      SurveyOtpPresenterImpl<SurveyOtpView> presenter) {
    // If provideSurveyOtpPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSurveyOtpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
