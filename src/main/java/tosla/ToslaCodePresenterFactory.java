/*
 * Dagger factory for Tosla code presenters; nothing is kept between calls, so each get returns a
 * newly built one.
 */
package tosla;

import dagger.internal.Factory;

public final class ToslaCodePresenterFactory<V extends ToslaCodeView> implements Factory<ToslaCodePresenterImpl<V>> {
    @Override
    public ToslaCodePresenterImpl<V> get() {
        return create();
    }

    public static <V extends ToslaCodeView> ToslaCodePresenterImpl<V> create() {
        return new ToslaCodePresenterImpl<>();
    }
}
