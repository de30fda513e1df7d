/*
 * Adapts ViewModule's provideFamilySesPresenter into a javax Provider. On each get it resolves a
 * FamilySesPresenterImpl, lets the module expose it as FamilySesPresenter, and rejects a null
 * result.
 */
package app.di;

import dagger.internal.Preconditions;
import familyses.FamilySesPresenter;
import familyses.FamilySesPresenterImpl;
import familyses.FamilySesView;
import javax.inject.Provider;

/**
 * Supplies FamilySesPresenter from a FamilySesPresenterImpl that presenterProvider resolves again on each
 * get.
 */
public final class FamilySesPresenterProvider implements Provider<FamilySesPresenter<FamilySesView>> {
  private final ViewModule module;

  /**
   * Whether each get yields a new implementation depends on this provider's scoping.
   */
  private final Provider<FamilySesPresenterImpl<FamilySesView>> presenterProvider;

  public FamilySesPresenterProvider(ViewModule module,
      Provider<FamilySesPresenterImpl<FamilySesView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FamilySesPresenter<FamilySesView> get() {
    // The implementation is resolved first, and the static helper then performs the module call
    // and the null check.
    return proxyProvideFamilySesPresenter(module, presenterProvider.get());
  }

  public static FamilySesPresenter<FamilySesView> proxyProvideFamilySesPresenter(ViewModule instance,
      FamilySesPresenterImpl<FamilySesView> presenter) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFamilySesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
