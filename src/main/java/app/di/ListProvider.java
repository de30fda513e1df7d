package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import listing.ListPresenter;
import listing.ListPresenterImpl;
import listing.ListView;

/**
 * Supplies ListPresenter from a ListPresenterImpl that presenterProvider resolves again on each
 * get.
 */
public final class ListProvider implements Provider<ListPresenter<ListView>> {
  private final PresenterModule module;

  private final Provider<ListPresenterImpl<ListView>> presenterProvider;

  public ListProvider(PresenterModule module,
      Provider<ListPresenterImpl<ListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ListPresenter<ListView> get() {
    return proxyProvideListPresenter(module, presenterProvider.get());
  }

  public static ListPresenter<ListView> proxyProvideListPresenter(PresenterModule instance,
      ListPresenterImpl<ListView> presenter) {
    // If provideListPresenter returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
