/*
 * Dagger factory whose get and create each return a new phone entry presenter, none of them
 * shared.
 */
package phoneentry;

import dagger.internal.Factory;

public final class PhoneEntryPresenterFactory<V> implements Factory<PhoneEntryPresenterImpl<V>> {
    @Override
    public PhoneEntryPresenterImpl<V> get() {
        return create();
    }

    public static <V> PhoneEntryPresenterImpl<V> create() {
        return new PhoneEntryPresenterImpl<>();
    }
}
