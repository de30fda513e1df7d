/*
 * Dagger factory for the contact-us presenter. Each get resolves a ContactUsPresenterImpl, passes
 * it to ViewModule's provideContactUsPresenter, and returns the interface-typed result after
 * checking it is non-null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import contactus.ContactUsPresenter;
import contactus.ContactUsPresenterImpl;
import contactus.ContactUsView;

/**
 * Binds the contact-us presenter to its presenter implementation through the module.
 */
public final class ContactUsProviderFactory implements Factory<ContactUsPresenter<ContactUsView>> {
  private final ViewModule module;

  /**
   * Despite the name, this supplies the presenter implementation passed to the module.
   */
  private final Provider<ContactUsPresenterImpl<ContactUsView>> providerProvider;

  public ContactUsProviderFactory(ViewModule module,
      Provider<ContactUsPresenterImpl<ContactUsView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ContactUsPresenter<ContactUsView> get() {
    // Whether each call yields a new implementation depends on how providerProvider is scoped.
    return provide(module, providerProvider.get());
  }

  public static ContactUsPresenter<ContactUsView> provide(ViewModule instance,
      ContactUsPresenterImpl<ContactUsView> provider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContactUsPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
