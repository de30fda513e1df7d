/*
 * Provides the app's PresenterView by passing one DefaultPresenter from the injected provider to
 * ViewModule.provideDefault. The get method feeds the static provide method, which accepts no null
 * result from the module.
 */
package app.di;

import presenter.base.DefaultPresenter;
import presenter.base.PresenterView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultProviderFactory implements Factory<PresenterView<Object>> {
  private final ViewModule module;

  private final Provider<DefaultPresenter<Object>> providerProvider;

  public DefaultProviderFactory(ViewModule module,
      Provider<DefaultPresenter<Object>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PresenterView<Object> get() {
    return provide(module, providerProvider.get());
  }

  public static PresenterView<Object> provide(ViewModule instance,
      DefaultPresenter<Object> provider) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideDefault returns null.
    return Preconditions.checkNotNull(instance.provideDefault(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
