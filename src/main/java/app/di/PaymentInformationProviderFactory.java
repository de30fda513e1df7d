/*
 * Adapts a PaymentInformationPresenterImpl into the PaymentInformationPresenter binding as a
 * Dagger Factory. get pairs the stored module with an implementation from providerProvider and
 * hands both to the static provide method, which calls
 * ViewModule.providePaymentInformationPresenter.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import paymentinformation.PaymentInformationPresenter;
import paymentinformation.PaymentInformationPresenterImpl;
import paymentinformation.PaymentInformationView;

/**
 * Exposes the payment information presenter implementation as PaymentInformationPresenter through the module.
 */
public final class PaymentInformationProviderFactory implements Factory<PaymentInformationPresenter<PaymentInformationView>> {
  private final ViewModule module;

  private final Provider<PaymentInformationPresenterImpl<PaymentInformationView>> providerProvider;

  public PaymentInformationProviderFactory(ViewModule module,
      Provider<PaymentInformationPresenterImpl<PaymentInformationView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentInformationPresenter<PaymentInformationView> get() {
    // Draws a presenter from the provider on each get call.
    return provide(module, providerProvider.get());
  }

  /**
   * Static, so the same binding can be applied to any module and implementation without building a
   * factory.
   */
  public static PaymentInformationPresenter<PaymentInformationView> provide(ViewModule instance,
      PaymentInformationPresenterImpl<PaymentInformationView> provider) {
    // checkNotNull returns the module's value as is when non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentInformationPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
