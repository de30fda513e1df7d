/*
 * Supplies the Dagger graph with family OTP presenters, building a new one on each get, with
 * nothing to inject.
 */
package memberotp;

import dagger.internal.Factory;

public final class FamilyOtpPresenterFactory<V extends FamilyOtpView> implements Factory<FamilyOtpPresenterImpl<V>> {
    @Override
    public FamilyOtpPresenterImpl<V> get() {
        return create();
    }

    public static <V extends FamilyOtpView> FamilyOtpPresenterImpl<V> create() {
        return new FamilyOtpPresenterImpl<>();
    }
}
