/*
 * Adapts ViewModule's provideEditProfileInfoPresenter into a javax Provider. Each get resolves an
 * EditProfileInfoPresenterImpl, lets the module expose it, and checks the result is non-null. The
 * binding is typed as the general MvpPresenter of EditProfileView rather than a dedicated
 * presenter interface.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.MvpPresenter;
import mvp.EditProfileInfoPresenterImpl;
import mvp.EditProfileView;

/**
 * Supplies MvpPresenter from a EditProfileInfoPresenterImpl that presenterProvider resolves again on each
 * get.
 */
public final class EditProfileInfoPresenterProvider implements Provider<MvpPresenter<EditProfileView>> {
  private final ViewModule module;

  /**
   * Whether each get yields a new implementation depends on this provider's scoping.
   */
  private final Provider<EditProfileInfoPresenterImpl<EditProfileView>> presenterProvider;

  public EditProfileInfoPresenterProvider(ViewModule module,
      Provider<EditProfileInfoPresenterImpl<EditProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MvpPresenter<EditProfileView> get() {
    // Anything injecting MvpPresenter<EditProfileView> receives whatever the module returns here.
    return proxyProvideEditProfileInfoPresenter(module, presenterProvider.get());
  }

  public static MvpPresenter<EditProfileView> proxyProvideEditProfileInfoPresenter(ViewModule instance,
      EditProfileInfoPresenterImpl<EditProfileView> presenter) {
    // If provideEditProfileInfoPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEditProfileInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
