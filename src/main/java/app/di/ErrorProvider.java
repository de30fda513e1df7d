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
public final class ErrorProvider implements Provider<ForgetPasswordPresenter<LogoutView>> {
  private final AppModule2 module;

  private final Provider<ForgetPasswordPresenterImpl<LogoutView>> presenterProvider;

  public ErrorProvider(AppModule2 module,
      Provider<ForgetPasswordPresenterImpl<LogoutView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgetPasswordPresenter<LogoutView> get() {
    return proxyProvideForgetPasswordView(module, presenterProvider.get());
  }

  public static ForgetPasswordPresenter<LogoutView> proxyProvideForgetPasswordView(AppModule2 instance,
      ForgetPasswordPresenterImpl<LogoutView> presenter) {
    // If provideForgetPasswordView returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideForgetPasswordView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
