package app.di;

import com.prinotec.havucum.view.dashboard.main.DashboardPresenter;
import com.prinotec.havucum.view.dashboard.main.DashboardMvpContract;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.question.QuestionView;

/**
 * Supplies the DashboardMvpContract by passing a presenter from presenterProvider to the module.
 * Each get asks presenterProvider again, so its binding decides whether the presenter is shared.
 */
public final class DashboardMainProvider implements Provider<DashboardMvpContract<QuestionView>> {
  private final ViewModule module;

  private final Provider<DashboardPresenter<QuestionView>> presenterProvider;

  public DashboardMainProvider(ViewModule module,
      Provider<DashboardPresenter<QuestionView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardMvpContract<QuestionView> get() {
    return proxyProvideDashboardMain(module, presenterProvider.get());
  }

  public static DashboardMvpContract<QuestionView> proxyProvideDashboardMain(
      ViewModule instance, DashboardPresenter<QuestionView> presenter) {
    // If provideDashboardMain returns null, this throws NullPointerException with this message,
    // and nothing is injected.
    return Preconditions.checkNotNull(
        instance.provideDashboardMain(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
