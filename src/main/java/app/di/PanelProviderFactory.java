package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import panel.Presenter;
import panel.PresenterImpl;
import panel.View;

/**
 * Exposes the panel presenter implementation as panel.Presenter through the module.
 */
public final class PanelProviderFactory implements Factory<Presenter<View>> {
  private final AppModule2 module;

  private final Provider<PresenterImpl<View>> providerProvider;

  public PanelProviderFactory(AppModule2 module,
      Provider<PresenterImpl<View>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Presenter<View> get() {
    // Draws a presenter from the provider on each get call.
    return provide(module, providerProvider.get());
  }

  public static Presenter<View> provide(AppModule2 instance,
      PresenterImpl<View> provider) {
    return Preconditions.checkNotNull(instance.providePanel(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
