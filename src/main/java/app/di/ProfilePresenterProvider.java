package app.di;

import profile.ProfileMvpContract;
import profile.ProfilePresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileMvpContract with the view type left as Object. Each get resolves a
 * ProfilePresenterImpl from presenterProvider.
 */
public final class ProfilePresenterProvider implements Provider<ProfileMvpContract<Object>> {
  private final ViewModule module;

  private final Provider<ProfilePresenterImpl<Object>> presenterProvider;

  public ProfilePresenterProvider(ViewModule module,
      Provider<ProfilePresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpContract<Object> get() {
    return proxyProvideProfilePresenter(module, presenterProvider.get());
  }

  public static ProfileMvpContract<Object> proxyProvideProfilePresenter(ViewModule instance,
      ProfilePresenterImpl<Object> presenter) {
    // If provideProfilePresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
