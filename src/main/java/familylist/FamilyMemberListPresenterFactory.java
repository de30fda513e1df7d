/*
 * Dagger factory that gives a new FamilyMemberListPresenterImpl on each get. Both get and create
 * build it without arguments.
 */
package familylist;

import dagger.internal.Factory;

public final class FamilyMemberListPresenterFactory<V extends FamilyMemberListView> implements Factory<FamilyMemberListPresenterImpl<V>> {
    @Override
    public FamilyMemberListPresenterImpl<V> get() {
        return create();
    }

    public static <V extends FamilyMemberListView> FamilyMemberListPresenterImpl<V> create() {
        return new FamilyMemberListPresenterImpl<>();
    }
}
