package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import survey2.SurveyPresenter;
import survey2.SurveyPresenterImpl;
import survey2.SurveyView;

/**
 * Supplies SurveyPresenter from a SurveyPresenterImpl that presenterProvider resolves again on
 * every get.
 */
public final class SurveyPresenterProvider implements Provider<SurveyPresenter<SurveyView>> {
  private final ViewModule module;

  private final Provider<SurveyPresenterImpl<SurveyView>> presenterProvider;

  public SurveyPresenterProvider(ViewModule module,
      Provider<SurveyPresenterImpl<SurveyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyPresenter<SurveyView> get() {
    return proxyProvideSurveyPresenter(module, presenterProvider.get());
  }

  public static SurveyPresenter<SurveyView> proxyProvideSurveyPresenter(ViewModule instance,
      SurveyPresenterImpl<SurveyView> presenter) {
    // If provideSurveyPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSurveyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
