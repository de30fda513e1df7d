/*
 * Adapts a FamilySurveyListPresenterImpl into the FamilySurveyListPresenter binding: get resolves
 * an implementation from presenterProvider, and the static proxy method passes it to
 * ViewModule.provideFamilySurveyListPresenter and null-checks the result. The module and provider
 * are set once in the constructor and shared by all get calls, so whether two calls return the
 * same presenter depends only on presenterProvider.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import familysurvey.FamilySurveyListPresenter;
import familysurvey.FamilySurveyListPresenterImpl;
import familysurvey.FamilySurveyListView;

/**
 * Supplies FamilySurveyListPresenter from a FamilySurveyListPresenterImpl that presenterProvider resolves again on each
 * get.
 */
public final class FamilySurveyListPresenterProvider implements Provider<FamilySurveyListPresenter<FamilySurveyListView>> {
  private final ViewModule module;

  private final Provider<FamilySurveyListPresenterImpl<FamilySurveyListView>> presenterProvider;

  public FamilySurveyListPresenterProvider(ViewModule module,
      Provider<FamilySurveyListPresenterImpl<FamilySurveyListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FamilySurveyListPresenter<FamilySurveyListView> get() {
    // presenterProvider is asked first, so if it throws, the module is never called.
    return proxyProvideFamilySurveyListPresenter(module, presenterProvider.get());
  }

  public static FamilySurveyListPresenter<FamilySurveyListView> proxyProvideFamilySurveyListPresenter(ViewModule instance,
      FamilySurveyListPresenterImpl<FamilySurveyListView> presenter) {
    // If provideFamilySurveyListPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFamilySurveyListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
