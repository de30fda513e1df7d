/*
 * Dagger factory that builds a new, argument-free AwardsPresenterImpl through create on each get.
 */
package awards;

import dagger.internal.Factory;

public final class AwardsPresenterFactory<V extends AwardsView> implements Factory<AwardsPresenterImpl<V>> {
    @Override
    public AwardsPresenterImpl<V> get() {
        return create();
    }

    public static <V extends AwardsView> AwardsPresenterImpl<V> create() {
        return new AwardsPresenterImpl<>();
    }
}
