/*
 * Builds personal details presenters for Dagger; nothing is cached, so each get yields a separate
 * presenter with no earlier state.
 */
package personel;

import dagger.internal.Factory;

public final class PersonelDetailsPresenterFactory<V extends PersonelView> implements Factory<PersonelDetailsPresenterImpl<V>> {
    @Override
    public PersonelDetailsPresenterImpl<V> get() {
        return create();
    }

    public static <V extends PersonelView> PersonelDetailsPresenterImpl<V> create() {
        return new PersonelDetailsPresenterImpl<>();
    }
}
