/*
 * Adapts ViewModule's provideAddEditFamilyMemberPresenter into a javax Provider. On each get it
 * resolves an AddEditFamilyMemberPresenterImpl, lets the module map it to the
 * AddEditFamilyMemberPresenter interface, and rejects a null result. Views depend only on the
 * interface, while the module decides which implementation stands behind it.
 */
package app.di;

import memberedit.AddEditFamilyMemberPresenter;
import memberedit.AddEditFamilyMemberPresenterImpl;
import memberedit.AddEditFamilyMemberView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AddEditFamilyMemberPresenter by handing a AddEditFamilyMemberPresenterImpl from presenterProvider to the module on
 * every get.
 */
public final class AddEditFamilyMemberPresenterProvider implements Provider<AddEditFamilyMemberPresenter<AddEditFamilyMemberView>> {
  private final ViewModule module;

  /**
   * Whether each get yields a new or a shared implementation is decided by this provider's
   * scoping.
   */
  private final Provider<AddEditFamilyMemberPresenterImpl<AddEditFamilyMemberView>> presenterProvider;

  public AddEditFamilyMemberPresenterProvider(ViewModule module,
      Provider<AddEditFamilyMemberPresenterImpl<AddEditFamilyMemberView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddEditFamilyMemberPresenter<AddEditFamilyMemberView> get() {
    // The implementation is resolved first and then passed to the static helper, which performs
    // the module call and the null check.
    return proxyProvideAddEditFamilyMemberPresenter(module, presenterProvider.get());
  }

  public static AddEditFamilyMemberPresenter<AddEditFamilyMemberView> proxyProvideAddEditFamilyMemberPresenter(ViewModule instance,
      AddEditFamilyMemberPresenterImpl<AddEditFamilyMemberView> presenter) {
    // If the module returns null, this throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAddEditFamilyMemberPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
