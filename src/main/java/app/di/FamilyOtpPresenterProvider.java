/*
 * Adapts ViewModule's provideFamilyOtpPresenter into a javax Provider. Each get resolves a
 * FamilyOtpPresenterImpl, hands it to the module, and returns the FamilyOtpPresenter result after
 * a null check.
 */
package app.di;

import dagger.internal.Preconditions;
import memberotp.FamilyOtpPresenter;
import memberotp.FamilyOtpPresenterImpl;
import memberotp.FamilyOtpView;
import javax.inject.Provider;

/**
 * Supplies FamilyOtpPresenter from a FamilyOtpPresenterImpl that presenterProvider resolves again
 * on every get.
 */
public final class FamilyOtpPresenterProvider implements Provider<FamilyOtpPresenter<FamilyOtpView>> {
  private final ViewModule module;

  /**
   * New or shared implementations per get depend on this provider's scoping.
   */
  private final Provider<FamilyOtpPresenterImpl<FamilyOtpView>> presenterProvider;

  public FamilyOtpPresenterProvider(ViewModule module,
      Provider<FamilyOtpPresenterImpl<FamilyOtpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FamilyOtpPresenter<FamilyOtpView> get() {
    // The static helper is reused here, so the module call and the null check work the same from
    // either entry point.
    return proxyProvideFamilyOtpPresenter(module, presenterProvider.get());
  }

  public static FamilyOtpPresenter<FamilyOtpView> proxyProvideFamilyOtpPresenter(ViewModule instance,
      FamilyOtpPresenterImpl<FamilyOtpView> presenter) {
    // If provideFamilyOtpPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideFamilyOtpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
