/*
 * Dagger factory of FaqPresenterImpl. V is unbounded, as in the presenter itself.
 */
package faq;

import dagger.internal.Factory;

public final class FaqPresenterFactory<V> implements Factory<FaqPresenterImpl<V>> {
    @Override
    public FaqPresenterImpl<V> get() {
        return create();
    }

    public static <V> FaqPresenterImpl<V> create() {
        return new FaqPresenterImpl<>();
    }
}
