/*
 * Exposes an OtpPresenterImpl as the OtpPresenter interface for OtpView. get takes an
 * implementation from presenterProvider, passes it to ViewModule and null-checks what comes back.
 */
package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.otp.OtpPresenter;
import app.otp.OtpPresenterImpl;
import app.otp.OtpView;

public final class OtpPresenterProvider implements Provider<OtpPresenter<OtpView>> {
  private final ViewModule module;

  private final Provider<OtpPresenterImpl<OtpView>> presenterProvider;

  public OtpPresenterProvider(ViewModule module,
      Provider<OtpPresenterImpl<OtpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtpPresenter<OtpView> get() {
    // The implementation is requested again on each get, so presenterProvider's binding decides
    // whether it is shared.
    return proxyProvideOtpPresenter(module, presenterProvider.get());
  }

  public static OtpPresenter<OtpView> proxyProvideOtpPresenter(ViewModule instance,
      OtpPresenterImpl<OtpView> presenter) {
    // A null from provideOtpPresenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOtpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
