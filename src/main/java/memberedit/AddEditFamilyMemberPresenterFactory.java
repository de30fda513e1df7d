/*
 * Dagger factory for AddEditFamilyMemberPresenterImpl. Each get goes through the static create and
 * yields a new presenter.
 */
package memberedit;

import dagger.internal.Factory;

public final class AddEditFamilyMemberPresenterFactory<V extends AddEditFamilyMemberView> implements Factory<AddEditFamilyMemberPresenterImpl<V>> {
    @Override
    public AddEditFamilyMemberPresenterImpl<V> get() {
        return create();
    }

    public static <V extends AddEditFamilyMemberView> AddEditFamilyMemberPresenterImpl<V> create() {
        return new AddEditFamilyMemberPresenterImpl<>();
    }
}
