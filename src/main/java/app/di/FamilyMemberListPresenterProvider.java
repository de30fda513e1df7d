/*
 * Adapts ViewModule's provideFamilyMemberListPresenter into a javax Provider. On each get it
 * resolves a FamilyMemberListPresenterImpl, passes it through the module to obtain the
 * FamilyMemberListPresenter interface, and throws NullPointerException if the module returns null.
 */
package app.di;

import familylist.FamilyMemberListPresenter;
import familylist.FamilyMemberListPresenterImpl;
import familylist.FamilyMemberListView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FamilyMemberListPresenter from a FamilyMemberListPresenterImpl-typed presenter that presenterProvider resolves again
 * on each get.
 */
public final class FamilyMemberListPresenterProvider implements Provider<FamilyMemberListPresenter<FamilyMemberListView>> {
  private final ViewModule module;

  /**
   * Whether the list view gets a new presenter or a shared one per get follows this provider's
   * scoping.
   */
  private final Provider<FamilyMemberListPresenterImpl<FamilyMemberListView>> presenterProvider;

  public FamilyMemberListPresenterProvider(ViewModule module,
      Provider<FamilyMemberListPresenterImpl<FamilyMemberListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FamilyMemberListPresenter<FamilyMemberListView> get() {
    // The implementation is resolved before the module call, so the module only maps it to the
    // interface type.
    return proxyProvideFamilyMemberListPresenter(module, presenterProvider.get());
  }

  public static FamilyMemberListPresenter<FamilyMemberListView> proxyProvideFamilyMemberListPresenter(ViewModule instance,
      FamilyMemberListPresenterImpl<FamilyMemberListView> presenter) {
    // If provideFamilyMemberListPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFamilyMemberListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
