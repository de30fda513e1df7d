package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import account.ForgetPasswordPresenter;
import account.ForgetPasswordView;
import account.LogoutView;

/**
 * The bound type is ForgetPasswordView of LogoutView. It is built from a ForgetPasswordPresenter
 * that presenterProvider resolves again on each get.
 */
public final class ForgetPasswordViewProvider implements Provider<ForgetPasswordView<LogoutView>> {
  private final ViewModule module;

  private final Provider<ForgetPasswordPresenter<LogoutView>> presenterProvider;

  public ForgetPasswordViewProvider(ViewModule module,
      Provider<ForgetPasswordPresenter<LogoutView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgetPasswordView<LogoutView> get() {
    return proxyProvideForgetPasswordView(module, presenterProvider.get());
  }

  public static ForgetPasswordView<LogoutView> proxyProvideForgetPasswordView(ViewModule instance,
      ForgetPasswordPresenter<LogoutView> presenter) {
    // If provideForgetPasswordView returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
