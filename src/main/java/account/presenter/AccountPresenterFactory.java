/*
 * Dagger factory for the account presenter, where get delegates to the static create, so every
 * call returns a new instance.
 */
package account.presenter;

import dagger.internal.Factory;

public final class AccountPresenterFactory<V extends AccountView>
    implements Factory<AccountPresenterImpl<V>> {
    @Override
    public AccountPresenterImpl<V> get() {
        return create();
    }

    /* Static methods */
    public static <V extends AccountView> AccountPresenterImpl<V> create() {
        return new AccountPresenterImpl<>();
    }
}
