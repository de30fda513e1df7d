/*
 * Dagger factory whose get and static create both return a new ContractPresenterImpl each call,
 * with no dependencies passed in.
 */
package contract;

import dagger.internal.Factory;

public final class ContractPresenterFactory<V extends ContractView> implements Factory<ContractPresenterImpl<V>> {
    @Override
    public ContractPresenterImpl<V> get() {
        return create();
    }

    public static <V extends ContractView> ContractPresenterImpl<V> create() {
        return new ContractPresenterImpl<>();
    }
}
