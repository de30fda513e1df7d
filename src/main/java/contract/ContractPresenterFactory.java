package contract;

import factory.PresenterFactory;

public final class ContractPresenterFactory<V extends ContractView> implements PresenterFactory {

    /**
     * Every call returns a new presenter, and no instance is shared.
     */
    public static <V extends ContractView> ContractPresenterImpl<V> create() {
        return new ContractPresenterImpl<>();
    }
}
