package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import account.ForgetPasswordPresenterImpl;
import account.ForgetPasswordPresenter;
import account.LogoutView;

/**
 * The bound type is ForgetPasswordPresenter of LogoutView. It is built from a ForgetPasswordPresenterImpl
 * that presenterProvider resolves again on each get.
 */
public final class ForgetPasswordPresenterProvider implements Provider<ForgetPasswordPresenter<LogoutView>> {
  private final ViewModule module;

  private final Provider<ForgetPasswordPresenterImpl<LogoutView>> presenterProvider;

  public ForgetPasswordPresenterProvider(ViewModule module,
      Provider<ForgetPasswordPresenterImpl<LogoutView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgetPasswordPresenter<LogoutView> get() {
    return proxyProvideForgetPasswordPresenter(module, presenterProvider.get());
  }

  public static ForgetPasswordPresenter<LogoutView> proxyProvideForgetPasswordPresenter(ViewModule instance,
      ForgetPasswordPresenterImpl<LogoutView> presenter) {
    // If provideForgetPasswordPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
