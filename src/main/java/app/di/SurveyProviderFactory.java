/*
 * Provides the SurveyContract for a SurveyView. get passes one SurveyPresenter from the injected
 * provider through ViewModule.provideSurvey and rejects a null return.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.survey.SurveyContract;
import app.survey.SurveyPresenter;
import app.survey.SurveyView;

public final class SurveyProviderFactory implements Factory<SurveyContract<SurveyView>> {
  private final ViewModule module;

  private final Provider<SurveyPresenter<SurveyView>> providerProvider;

  public SurveyProviderFactory(ViewModule module,
      Provider<SurveyPresenter<SurveyView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SurveyContract<SurveyView> get() {
    // The provider is queried on every call, so this factory holds no presenter of its own.
    return provide(module, providerProvider.get());
  }

  public static SurveyContract<SurveyView> provide(ViewModule instance,
      SurveyPresenter<SurveyView> provider) {
    return Preconditions.checkNotNull(instance.provideSurvey(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
