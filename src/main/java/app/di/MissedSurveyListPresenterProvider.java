package app.di;

import dagger.internal.Preconditions;
import missedsurvey.MissedSurveyPresenter;
import missedsurvey.MissedSurveyListPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies MissedSurveyPresenter with the view type left as Object, resolving a MissedSurveyListPresenterImpl on
 * each get.
 */
public final class MissedSurveyListPresenterProvider implements Provider<MissedSurveyPresenter<Object>> {
  private final ViewModule module;

  private final Provider<MissedSurveyListPresenterImpl<Object>> presenterProvider;

  public MissedSurveyListPresenterProvider(ViewModule module,
      Provider<MissedSurveyListPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MissedSurveyPresenter<Object> get() {
    return proxyProvideMissedSurveyListPresenter(module, presenterProvider.get());
  }

  public static MissedSurveyPresenter<Object> proxyProvideMissedSurveyListPresenter(ViewModule instance,
      MissedSurveyListPresenterImpl<Object> presenter) {
    // If provideMissedSurveyListPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMissedSurveyListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
