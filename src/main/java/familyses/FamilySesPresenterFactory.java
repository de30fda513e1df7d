/*
 * Dagger factory for FamilySesPresenterImpl. Each get calls create, which returns a new instance.
 */
package familyses;

import dagger.internal.Factory;

public final class FamilySesPresenterFactory<V extends FamilySesView> implements Factory<FamilySesPresenterImpl<V>> {
    @Override
    public FamilySesPresenterImpl<V> get() {
        return create();
    }

    public static <V extends FamilySesView> FamilySesPresenterImpl<V> create() {
        return new FamilySesPresenterImpl<>();
    }
}
