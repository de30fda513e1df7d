/*
 * Adapts a SurveyListPresenterImpl into the SurveyListPresenter binding: get resolves an
 * implementation from presenterProvider, then the static proxy method passes it to
 * ViewModule.provideSurveyListPresenter and returns the result after a null check. Module and
 * provider are set in the constructor and never reassigned.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import survey.SurveyListPresenter;
import survey.SurveyListPresenterImpl;
import survey.SurveyListView;

/**
 * Supplies SurveyListPresenter from a SurveyListPresenterImpl that presenterProvider resolves
 * again on every get.
 */
public final class SurveyListPresenterProvider implements Provider<SurveyListPresenter<SurveyListView>> {
  private final ViewModule module;

  private final Provider<SurveyListPresenterImpl<SurveyListView>> presenterProvider;

  public SurveyListPresenterProvider(ViewModule module,
      Provider<SurveyListPresenterImpl<SurveyListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyListPresenter<SurveyListView> get() {
    return proxyProvideSurveyListPresenter(module, presenterProvider.get());
  }

  /**
   * Static, so callers already holding a module and an implementation can apply the binding
   * directly, without presenterProvider.
   */
  public static SurveyListPresenter<SurveyListView> proxyProvideSurveyListPresenter(ViewModule instance,
      SurveyListPresenterImpl<SurveyListView> presenter) {
    // If provideSurveyListPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideSurveyListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
