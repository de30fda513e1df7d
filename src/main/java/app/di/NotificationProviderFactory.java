/*
 * Provides the NotificationContract for a NotificationView by passing one NotificationPresenter to
 * ViewModule.provideNotification. The get method pulls the presenter from the provider on each
 * call, and the static provide method rejects a null module result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import notifications.NotificationContract;
import notifications.NotificationPresenter;
import notifications.NotificationView;

public final class NotificationProviderFactory implements Factory<NotificationContract<NotificationView>> {
  private final ViewModule module;

  private final Provider<NotificationPresenter<NotificationView>> providerProvider;

  public NotificationProviderFactory(ViewModule module,
      Provider<NotificationPresenter<NotificationView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationContract<NotificationView> get() {
    // A new presenter is requested from providerProvider on each get, so any scoping comes from
    // that provider and not from this class.
    return provide(module, providerProvider.get());
  }

  public static NotificationContract<NotificationView> provide(ViewModule instance,
      NotificationPresenter<NotificationView> provider) {
    return Preconditions.checkNotNull(instance.provideNotification(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
