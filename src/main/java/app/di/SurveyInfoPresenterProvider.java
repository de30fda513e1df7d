/*
 * Adapts a SurveyInfoPresenterImpl into the SurveyInfoPresenter binding: get draws an
 * implementation from presenterProvider and passes it with the stored module to the static proxy
 * method, which calls ViewModule.provideSurveyInfoPresenter and null-checks its return. Both
 * fields are fixed at construction and read on every get.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import surveyinfo.SurveyInfoPresenter;
import surveyinfo.SurveyInfoPresenterImpl;
import surveyinfo.SurveyInfoView;

/**
 * Supplies SurveyInfoPresenter from a SurveyInfoPresenterImpl that presenterProvider resolves again
 * on each get.
 */
public final class SurveyInfoPresenterProvider implements Provider<SurveyInfoPresenter<SurveyInfoView>> {
  private final ViewModule module;

  private final Provider<SurveyInfoPresenterImpl<SurveyInfoView>> presenterProvider;

  public SurveyInfoPresenterProvider(ViewModule module,
      Provider<SurveyInfoPresenterImpl<SurveyInfoView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyInfoPresenter<SurveyInfoView> get() {
    // No result is cached, so each call yields whatever presenterProvider supplies this time,
    // passed through the module.
    return proxyProvideSurveyInfoPresenter(module, presenterProvider.get());
  }

  public static SurveyInfoPresenter<SurveyInfoView> proxyProvideSurveyInfoPresenter(ViewModule instance,
      SurveyInfoPresenterImpl<SurveyInfoView> presenter) {
    // If provideSurveyInfoPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideSurveyInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
