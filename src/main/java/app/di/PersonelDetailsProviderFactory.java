/*
 * Adapts a PersonelDetailsPresenterImpl into the PersonelPresenter binding as a Dagger Factory:
 * get resolves the implementation from providerProvider, and the static provide method passes it
 * to ViewModule.providePersonelDetailsPresenter, returning the result only when it is non-null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import personel.PersonelPresenter;
import personel.PersonelDetailsPresenterImpl;
import personel.PersonelView;

/**
 * Resolves the personel details presenter by passing the provider's presenter through the module.
 */
public final class PersonelDetailsProviderFactory implements Factory<PersonelPresenter<PersonelView>> {
  private final ViewModule module;

  private final Provider<PersonelDetailsPresenterImpl<PersonelView>> providerProvider;

  public PersonelDetailsProviderFactory(ViewModule module,
      Provider<PersonelDetailsPresenterImpl<PersonelView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PersonelPresenter<PersonelView> get() {
    // The provider is asked before the module, so an exception from providerProvider leaves the
    // module uncalled and nothing is returned.
    return provide(module, providerProvider.get());
  }

  public static PersonelPresenter<PersonelView> provide(ViewModule instance,
      PersonelDetailsPresenterImpl<PersonelView> provider) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePersonelDetailsPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
