/*
 * Creates profile presenters for Dagger, a new one per get or create call, so each one starts with
 * no logout pending.
 */
package profile;

import dagger.internal.Factory;

public final class ProfilePresenterFactory<V> implements Factory<ProfilePresenterImpl<V>> {
    @Override
    public ProfilePresenterImpl<V> get() {
        return create();
    }

    public static <V> ProfilePresenterImpl<V> create() {
        return new ProfilePresenterImpl<>();
    }
}
