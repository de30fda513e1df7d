package account.presenter;

import factory.PresenterFactory;

public final class AccountPresenterFactory<V extends AccountView>
    implements PresenterFactory {
    
    /* Static methods */
    public static <V extends AccountView> AccountPresenterImpl<V> create() {
        return new AccountPresenterImpl<>();
    }
}
