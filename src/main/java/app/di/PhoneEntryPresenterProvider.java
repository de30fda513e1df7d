package app.di;

import dagger.internal.Preconditions;
import phoneentry.PhoneEntryPresenter;
import phoneentry.PhoneEntryPresenterImpl;
import javax.inject.Provider;

/**
 * Supplies PhoneEntryPresenter with the view type left as Object, resolving a
 * PhoneEntryPresenterImpl on each get.
 */
public final class PhoneEntryPresenterProvider implements Provider<PhoneEntryPresenter<Object>> {
  private final ViewModule module;

  private final Provider<PhoneEntryPresenterImpl<Object>> presenterProvider;

  public PhoneEntryPresenterProvider(ViewModule module,
      Provider<PhoneEntryPresenterImpl<Object>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhoneEntryPresenter<Object> get() {
    return proxyProvidePhoneEntryPresenter(module, presenterProvider.get());
  }

  public static PhoneEntryPresenter<Object> proxyProvidePhoneEntryPresenter(ViewModule instance,
      PhoneEntryPresenterImpl<Object> presenter) {
    // If providePhoneEntryPresenter returns null, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providePhoneEntryPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
