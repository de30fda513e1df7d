/*
 * Gives Dagger edit profile presenters; get defers to the static create, so both paths build a
 * new, unshared instance per call.
 */
package mvp;

import dagger.internal.Factory;

public final class EditProfileInfoPresenterFactory<V extends EditProfileView> implements Factory<EditProfileInfoPresenterImpl<V>> {
    @Override
    public EditProfileInfoPresenterImpl<V> get() {
        return create();
    }

    public static <V extends EditProfileView> EditProfileInfoPresenterImpl<V> create() {
        return new EditProfileInfoPresenterImpl<>();
    }
}
