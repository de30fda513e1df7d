/*
 * Dagger factory that returns a new OtpPresenterImpl from each get call by way of the static
 * create method, with no dependencies injected.
 */
package app.otp;

import dagger.internal.Factory;

public final class OtpPresenterFactory<V extends OtpView>
        implements Factory<OtpPresenterImpl<V>> {
    @Override
    public OtpPresenterImpl<V> get() {
        return create();
    }

    public static <V extends OtpView> OtpPresenterImpl<V> create() {
        return new OtpPresenterImpl<>();
    }
}
