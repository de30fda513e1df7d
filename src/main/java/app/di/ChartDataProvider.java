package app.di;

import chart.ChartPresenter;
import chart.ChartPresenterImpl;
import chart.ChartView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ChartPresenter by handing a ChartPresenterImpl from presenterProvider to the module on
 * every get.
 */
public final class ChartDataProvider implements Provider<ChartPresenter<ChartView>> {
  private final PresenterModule module;

  private final Provider<ChartPresenterImpl<ChartView>> presenterProvider;

  public ChartDataProvider(PresenterModule module,
      Provider<ChartPresenterImpl<ChartView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChartPresenter<ChartView> get() {
    return proxyProvideChartPresenter(module, presenterProvider.get());
  }

  public static ChartPresenter<ChartView> proxyProvideChartPresenter(PresenterModule instance,
      ChartPresenterImpl<ChartView> presenter) {
    // If the module returns null, this throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideChartPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
