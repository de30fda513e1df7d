/*
 * Adapts ViewModule's provideAwardsPresenter into a javax Provider. Each get resolves an
 * AwardsPresenterImpl, passes it through the module, and returns the AwardsPresenter result after
 * a null check.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import awards.AwardsPresenter;
import awards.AwardsPresenterImpl;
import awards.AwardsView;

/**
 * Supplies AwardsPresenter from a AwardsPresenterImpl that presenterProvider resolves again on
 * every get.
 */
public final class AwardsPresenterProvider implements Provider<AwardsPresenter<AwardsView>> {
  private final ViewModule module;

  /**
   * Sharing or recreating the implementation across gets follows this provider's scoping, not this
   * class.
   */
  private final Provider<AwardsPresenterImpl<AwardsView>> presenterProvider;

  public AwardsPresenterProvider(ViewModule module,
      Provider<AwardsPresenterImpl<AwardsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AwardsPresenter<AwardsView> get() {
    // Resolution happens before the module call, so the module never builds the implementation
    // itself.
    return proxyProvideAwardsPresenter(module, presenterProvider.get());
  }

  public static AwardsPresenter<AwardsView> proxyProvideAwardsPresenter(ViewModule instance,
      AwardsPresenterImpl<AwardsView> presenter) {
    // If provideAwardsPresenter returns null, this throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideAwardsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
